package app.upload;

import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import app.flags.JobSchedulerReflection;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public final class AppEventStore implements ServiceContext {
  public final EventUtils eventUtils;
  public final NetworkChecker connectivity;
  public EventStore eventStore;
  public List cachedEvents;
  public String appId;
  public AudienceFilterEvaluator audienceFilterEvaluator;
  public final com.google.android.gms.measurement.internal.u3007oO_2 appService;
  public final ConfigStore sessionTracker;
  public AlarmScheduler scheduler;
  public ConnectivityReceiver connectivityReceiver;
  public long lastAttemptMillis;
  public int retryCount;
  public AppOwner appOwner;
  public static volatile AppEventStore instance;

  public final void scheduleUpload() {
    long backoffBase;
    getTaskExecutor().assertOnPriorityThread();
    checkInitialized();
    // Wait out one hour from the last attempt before scheduling again.
    if (this.lastAttemptMillis > 0) {
      long nextAttemptMillis = 3600000L - Math.abs(getConfig().elapsedRealtime() - this.lastAttemptMillis);
      if (nextAttemptMillis > 0) {
        getLogger().Oo.log(Strings.KeyStrings.decode("", ""), nextAttemptMillis);
        requireConnection().unregister();
        AlarmScheduler alarmScheduler = this.scheduler;
        requireInitialized(alarmScheduler);
        alarmScheduler.reset();
        return;
      }
      this.lastAttemptMillis = 0L;
    }
    if (this.appService.〇o〇0O〇0O() && hasStoredData()) {
      long currentTimeMillis = getConfig().currentTimeMillis();
      getSettings();
      long max = Math.max(0L, ((Long) CacheConfigs.fifteenSecondConfig.get(null)).longValue());
      EventStore eventStore = this.eventStore;
      requireInitialized(eventStore);
      boolean peekStale = 0
          != eventStore.queryForLong(Strings.KeyStrings.decode("", ""), null);

      EventStore secondStore;
      if (!peekStale) {
        secondStore = this.eventStore;
        requireInitialized(secondStore);
        peekStale = 0
            != secondStore.queryForLong(Strings.KeyStrings.decode("", ""), null);
      }
      if (peekStale) {
        AppConfig appConfig = getSettings();
        Objects.requireNonNull(appConfig);
        String readString =
            appConfig.invokeProviderMethod(Strings.KeyStrings.decode("", ""), "");
        if (TextUtils.isEmpty(readString)
            || Strings.KeyStrings.decode("", "").equals(readString)) {
          getSettings();
          backoffBase = Math.max(0L, ((Long) CacheConfigs.tenSecondConfigB.get(null)).longValue());
        } else {
          getSettings();
          backoffBase = Math.max(0L, ((Long) CacheConfigs.oneSecondConfig.get(null)).longValue());
        }
      } else {
        getSettings();
        backoffBase = Math.max(0L, ((Long) CacheConfigs.hourConfigB.get(null)).longValue());
      }
      long initialTerm = this.appOwner.lastSuccessMillis.get();
      long backoffTarget = this.appOwner.lastFailureMillis.get();
      EventStore minStore = this.eventStore;
      requireInitialized(minStore);
      long minTs = minStore.queryLongOrDefault(Strings.KeyStrings.decode("", ""), null, 0L);
      EventStore maxStore = this.eventStore;
      requireInitialized(maxStore);
      long maxTs = maxStore.queryLongOrDefault(Strings.KeyStrings.decode("", ""), null, 0L);
      long latestTs = Math.max(minTs, maxTs);
      long nextUploadTime = 0L;
      if (latestTs != 0) {
        long now = currentTimeMillis - Math.abs(latestTs - currentTimeMillis);
        long nowInitial = currentTimeMillis - Math.abs(initialTerm - currentTimeMillis);
        long backoffCurrent = currentTimeMillis - Math.abs(backoffTarget - currentTimeMillis);
        long backoffCap = Math.max(nowInitial, backoffCurrent);
        long t = max + now;
        boolean hasStoredData = peekStale;
        if (hasStoredData && backoffCap > 0) {
          t = Math.min(now, backoffCap) + backoffBase;
        }
        EventUtils eventUtils = this.eventUtils;
        requireInitialized(eventUtils);
        if (!eventUtils.isExpired(backoffCap, backoffBase)) {
          t = backoffCap + backoffBase;
        }
        if (backoffCurrent == 0 || backoffCurrent < now) {
          backoffBase = t;
        } else {
          // Add doubling intervals until past backoffCurrent; after the configured number of steps, give up.
          int i = 0;
          while (true) {
            getSettings();
            int maxRetries = Math.min(20,
                Math.max(0, ((Integer) CacheConfigs.sixConfig.get(null)).intValue()));
            if (i >= maxRetries) {
              backoffBase = 0L;
              break;
            }
            getSettings();
            long retryInterval = Math.max(0L, ((Long) CacheConfigs.halfHourConfig.get(null)).longValue());
            t += retryInterval * (1L << i);
            if (t > backoffCurrent) {
              backoffBase = t;
              break;
            }
            i++;
          }
        }
        nextUploadTime = backoffBase;
      }
      if (nextUploadTime != 0) {
        NetworkChecker networkChecker = this.connectivity;
        requireInitialized(networkChecker);
        if (networkChecker.isNetworkAvailable()) {
          long backoffStart = this.appOwner.backoffMillis.get();
          getSettings();
          long backoffInterval = Math.max(0L, ((Long) CacheConfigs.halfDayConfig.get(null)).longValue());
          EventUtils eventUtils = this.eventUtils;
          requireInitialized(eventUtils);
          long scheduledTime =
              !eventUtils.isExpired(backoffStart, backoffInterval)
                  ? Math.max(nextUploadTime, backoffStart + backoffInterval) : nextUploadTime;
          requireConnection().unregister();
          long delayMillis = scheduledTime - getConfig().currentTimeMillis();
          if (delayMillis <= 0) {
            getSettings();
            delayMillis = Math.max(0L, ((Long) CacheConfigs.halfSecondConfig.get(null)).longValue());
            this.appOwner.lastSuccessMillis.set(getConfig().currentTimeMillis());
          }
          getLogger().Oo.log(Strings.KeyStrings.decode("", ""), delayMillis);
          AlarmScheduler alarmScheduler = this.scheduler;
          requireInitialized(alarmScheduler);
          alarmScheduler.cancel();
          Objects.requireNonNull(alarmScheduler.service);
          Context context = alarmScheduler.service.O8〇oO8〇88;
          if (!com.google.android.gms.measurement.internal.u3007O_2.O〇80808(context)) {
            alarmScheduler.service.O〇〇〇o().O〇80Oo0O.log(Strings.KeyStrings.decode("", ""));
          }
          if (!com.google.android.gms.measurement.internal.u3007O_2.O8O〇(context)) {
            alarmScheduler.service.O〇〇〇o().O〇80Oo0O.log(Strings.KeyStrings.decode("", ""));
          }
          alarmScheduler.reset();
          alarmScheduler
              .service
              .O〇〇〇o()
              .Oo
              .log(Strings.KeyStrings.decode("", ""), delayMillis);
          long triggerAtMillis =
              alarmScheduler.service.Oo.elapsedRealtime() + delayMillis;
          int armRetry = 0;
          Objects.requireNonNull(alarmScheduler.service);
          if (delayMillis
              < Math.max(0L, ((Long) CacheConfigs.minuteConfig.get(null)).longValue())) {
            int retryPending = alarmScheduler.getRetryHandler().nextDelay != 0 ? 1 : 0;
            int pending = retryPending;
            armRetry = pending == 0 ? 1 : 0;
          }
          int shouldArm = armRetry;
          if (shouldArm != 0) {
            alarmScheduler.getRetryHandler().setDelay(delayMillis);
          }
          Objects.requireNonNull(alarmScheduler.service);
          if (Build.VERSION.SDK_INT >= 24) {
            Context appContext = alarmScheduler.service.O8〇oO8〇88;
            ComponentName name = new ComponentName(appContext, Strings.KeyStrings.decode("", ""));
            int jobId = alarmScheduler.getJobId();
            PersistableBundle bundle = new PersistableBundle();
            bundle.putString(Strings.KeyStrings.decode("", ""), Strings.KeyStrings.decode("", ""));
            JobInfo info = new JobInfo.Builder(jobId, name).setMinimumLatency(delayMillis)
                .setOverrideDeadline(delayMillis + delayMillis).setExtras(bundle).build();
            Strings.KeyStrings.decode("", "");
            Strings.KeyStrings.decode("", "");
            Method scheduleMethod = JobSchedulerReflection.scheduleMethod;
            JobScheduler systemService =
                (JobScheduler) appContext.getSystemService(Strings.KeyStrings.decode("", ""));
            Objects.requireNonNull(systemService);
            // Schedule through reflection when the method exists and the permission is granted.
            if (JobSchedulerReflection.scheduleMethod != null
                && appContext.checkSelfPermission(Strings.KeyStrings.decode("", "")) == 0) {
              Method userMethod = JobSchedulerReflection.userHandleMethod;
              int userId;
              if (userMethod != null) {
                try {
                  Integer integer = (Integer) userMethod.invoke(UserHandle.class);
                  if (integer != null) {
                    userId = integer;
                  } else {
                    userId = 0;
                  }
                } catch (IllegalAccessException | InvocationTargetException e) {
                  if (Log.isLoggable(Strings.KeyStrings.decode("", ""), 6)) {
                    Log.e(Strings.KeyStrings.decode("", ""), Strings.KeyStrings.decode("", ""), e);
                  }
                  userId = 0;
                }
              } else {
                userId = 0;
              }
              Method invokedMethod = JobSchedulerReflection.scheduleMethod;
              String targetName = Strings.KeyStrings.decode("", "");
              String logTag = Strings.KeyStrings.decode("", "");
              if (invokedMethod != null) {
                try {
                  Integer integer = (Integer) invokedMethod.invoke(systemService, info, targetName, userId, logTag);
                  if (integer != null) {
                    integer.intValue();
                  }
                  return;
                } catch (IllegalAccessException | InvocationTargetException e) {
                  Log.e(logTag, Strings.KeyStrings.decode("", ""), e);
                }
              }
              systemService.schedule(info);
            } else {
              systemService.schedule(info);
            }
          } else {
            AlarmManager manager = alarmScheduler.alarmManager;
            if (manager != null) {
              Objects.requireNonNull(alarmScheduler.service);
              manager.setInexactRepeating(2, triggerAtMillis,
                  Math.max(((Long) CacheConfigs.repeatIntervalConfig.get(null)).longValue(), delayMillis),
                  alarmScheduler.getPendingIntent());
            }
          }
          return;
        }
        getLogger().Oo.log(Strings.KeyStrings.decode("", ""));
        ConnectivityReceiver connectivityReceiver = requireConnection();
        connectivityReceiver.service.checkInitialized();
        connectivityReceiver.service.getTaskExecutor().assertOnPriorityThread();
        if (!connectivityReceiver.registered) {
          connectivityReceiver
              .service
              .appService
              .O8〇oO8〇88
              .registerReceiver(connectivityReceiver, new IntentFilter(
                  Strings.KeyStrings.decode("", "")));
          NetworkChecker receiverChecker = connectivityReceiver.service.connectivity;
          requireInitialized(receiverChecker);
          connectivityReceiver.connected = receiverChecker.isNetworkAvailable();
          connectivityReceiver
              .service
              .getLogger()
              .Oo
              .log(Strings.KeyStrings.decode("", ""), connectivityReceiver.connected);
          connectivityReceiver.registered = true;
        }
        AlarmScheduler alarmScheduler = this.scheduler;
        requireInitialized(alarmScheduler);
        alarmScheduler.reset();
        return;
      }
      getLogger().Oo.log(Strings.KeyStrings.decode("", ""));
      requireConnection().unregister();
      AlarmScheduler alarmScheduler = this.scheduler;
      requireInitialized(alarmScheduler);
      alarmScheduler.reset();
      return;
    }
    getLogger().Oo.log(Strings.KeyStrings.decode("", ""));
    requireConnection().unregister();
    AlarmScheduler alarmScheduler = this.scheduler;
    requireInitialized(alarmScheduler);
    alarmScheduler.reset();
  }

  public final long getInstallDays() {
    long currentTimeMillis = getConfig().currentTimeMillis();
    AppOwner appOwner = this.appOwner;
    appOwner.load();
    appOwner.ensureLoaded();
    long offsetMillis = appOwner.installMillis.get();
    if (offsetMillis == 0) {
      offsetMillis = 1 + appOwner.service.getRandom().random().nextInt(86400000);
      appOwner.installMillis.set(offsetMillis);
    }
    return (currentTimeMillis + offsetMillis) / 1000 / 60 / 60 / 24;
  }
}
