/*
 * A process-wide singleton that queues measurement calls onto a single background thread.
 * Construction first decides whether the core is disabled and which origin to use. It then queues
 * a ContainerLoadTask and registers activity lifecycle callbacks. Most query methods queue a task
 * holding a BundleFuture and block the caller until a result arrives or a timeout passes, then
 * fall back to a default. The pool has one thread, so queued tasks run one at a time in the order
 * they were submitted.
 */
package app.flags;

import ads.core.NamedThreadFactory3;
import app.api.ListenerRegistry;
import app.layout.JsonUtils;
import app.strings.Strings;
import app.upload.ResourceNames;
import app.util5.Clock;
import app.util5.NativeClock;
import com.google.android.gms.common.internal.Preconditions;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementCore {
  public static volatile MeasurementCore instance;

  public final String origin;
  public final String logTag;
  public final Clock clock;
  public final ExecutorService executor;
  public final ListenerRegistry listenerRegistry;

  public volatile MeasurementService remoteService;
  public final List listeners;
  public int nonceCounter;
  public boolean disabled;

  public MeasurementCore(
          Context context, String appVersion, String packageName, String actionName, Bundle config) {
    // logTag is appVersion only when appVersion is non-null and isSdkPresent returns true;
    // otherwise it is a fixed string.
    logTag = (appVersion != null && isSdkPresent(packageName, actionName)) ? appVersion : Strings.XorCodec.decode("", "");
    clock = NativeClock.instance;

    NamedThreadFactory3 factory = new NamedThreadFactory3(2);
    // One thread with an unbounded queue serializes every task; allowCoreThreadTimeOut lets that
    // thread end after 60 seconds idle, and a new one starts for the next task.
    ThreadPoolExecutor executorService =
        new ThreadPoolExecutor(
            1,
            1,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            factory);
    executorService.allowCoreThreadTimeOut(true);
    // The wrapper keeps callers from casting back to ThreadPoolExecutor to reconfigure the pool.
    executor = Executors.unconfigurableExecutorService(executorService);

    listenerRegistry = new ListenerRegistry(this);
    listeners = new ArrayList();

    boolean resourceFound;
    try {
      String resourcePackage = ResourceNames.getResourcePackageName2(context);
      resourceFound = JsonUtils.getLocalizedString(context, Strings.XorCodec.decode("", ""), resourcePackage) != null;
    } catch (IllegalStateException ignored) {
      resourceFound = false;
    }

    // A missing class only disables the core when the resource is present
    if (resourceFound) {
      boolean foundClass = false;
      try {
        Class.forName(Strings.XorCodec.decode("", ""));
        foundClass = true;
      } catch (ClassNotFoundException ignored) {
      }

      // On this path origin is null, disabled is set, and neither the container task nor the
      // lifecycle callbacks are set up.
      if (!foundClass) {
        origin = null;
        disabled = true;
        Log.w(logTag, Strings.XorCodec.decode("", ""));
        return;
      }
    }

    if (!isSdkPresent(packageName, actionName)) {
      origin = Strings.XorCodec.decode("", "");
      // A warning is logged only when exactly one of the two arguments is null; both non-null
      // gives a verbose log, and both null logs nothing.
      if (packageName == null || actionName == null) {
        if ((packageName == null) ^ (actionName == null)) {
          Log.w(logTag, Strings.XorCodec.decode("", ""));
        }
      } else {
        Log.v(logTag, Strings.XorCodec.decode("", ""));
      }
    } else {
      origin = packageName;
    }

    // The container load is queued before the callbacks are registered, so it runs ahead of any
    // task those callbacks queue.
    executor.execute(new ContainerLoadTask(this, packageName, actionName, context, config));

    Application app = (Application) context.getApplicationContext();
    // Without an application context the core stays usable but never sees activity lifecycle
    // events.
    if (app == null) {
      Log.w(logTag, Strings.XorCodec.decode("", ""));
      return;
    }

    app.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(this));
  }

  /**
   * Double-checked locking on the volatile field builds the instance at most once. Later calls
   * ignore their arguments and return the first instance, though context is still null-checked on
   * every call.
   */
  public static MeasurementCore getInstance(
          Context context, String appVersion, String packageName, String actionName, Bundle config) {
    Preconditions.checkNotNull(context);

    if (instance == null) {
      synchronized (MeasurementCore.class) {
        if (instance == null) {
          instance = new MeasurementCore(context, appVersion, packageName, actionName, config);
        }
      }
    }

    return instance;
  }

  /**
   * Returns false if either argument is null; otherwise it returns true exactly when the named
   * class cannot be loaded.
   */
  public static final boolean isSdkPresent(String origin, String analyticsVersion) {
    if (analyticsVersion == null) return false;
    if (origin == null) return false;

    boolean sdkPresent = false;
    try {
      Class.forName(Strings.XorCodec.decode("", ""));
      sdkPresent = true;
    } catch (ClassNotFoundException ignored) {
    }
    return !sdkPresent;
  }

  /**
   * With error set, disabled becomes true and stays true, since |= never clears it, and only a
   * warning is logged. Otherwise a fixed message is logged and, when sendLog is set, also handed
   * to a LifecycleCallTask.
   */
  public final void logError(Exception e, boolean error, boolean sendLog) {
    disabled |= error;
    if (error) {
      Log.w(logTag, Strings.XorCodec.decode("", ""), e);
      return;
    }

    String str = Strings.XorCodec.decode("", "");
    if (sendLog) {
      executor.execute(new LifecycleCallTask(this, str, e));
    }
    Log.w(logTag, str, e);
  }

  /**
   * Waits up to 5000 ms. A null or empty bundle yields an empty immutable map, and only Double,
   * Long and String values are copied; values of any other type are dropped.
   */
  public final Map getUserProperties(String origin, String name, boolean userMode) {
    BundleFuture future = new BundleFuture();
    executor.execute(new UserPropertyTask(this, origin, name, userMode, future));
    Bundle bundle = future.awaitBundle(5000L);

    if (bundle == null || bundle.size() == 0) {
      return Collections.emptyMap();
    }

    Map propertyMap = new HashMap(bundle.size());
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
        propertyMap.put(key, value);
      }
    }

    return propertyMap;
  }

  public final Bundle retrieveBundle(Bundle bundle, boolean waitForResult) {
    BundleFuture future = new BundleFuture();
    executor.execute(new LifecycleCallTask(this, bundle, future));
    // When the caller does not wait, null is returned at once, but the queued task still runs.
    if (waitForResult) {
      return future.awaitBundle(5000L);
    }
    return null;
  }

  public final List getConditionalUserProperties(String origin, String name) {
    BundleFuture future = new BundleFuture();
    executor.execute(new ConditionalTask(this, origin, name, future));
    Bundle bundle = future.awaitBundle(5000L);
    List list = (List) BundleFuture.getTypedValue(bundle, List.class);
    return list == null ? Collections.emptyList() : list;
  }

  public final void logEventInternal(
          String origin, String name, Bundle consent, boolean timestamp, boolean setConsent, Long timestampMillis) {
    executor.execute(new EventTask(this, timestampMillis, origin, name, consent, timestamp, setConsent));
  }

  /**
   * Waits up to 10000 ms and falls back to 25 when no Integer comes back.
   */
  public final int getMaxUserProperties(String origin) {
    BundleFuture future = new BundleFuture();
    executor.execute(new LifecycleCallTask(this, origin, future));
    Integer result = (Integer) BundleFuture.getTypedValue(future.awaitBundle(10000L), Integer.class);
    return result == null ? 25 : result;
  }

  /**
   * Waits only 500 ms. On a miss it returns a random long seeded from nanoTime XOR the clock's
   * millis, plus nonceCounter, which is incremented on each fallback.
   */
  public final long generateEventId() {
    BundleFuture future = new BundleFuture();
    executor.execute(new SessionIdTask(this, future));
    Long id = (Long) BundleFuture.getTypedValue(future.awaitBundle(500L), Long.class);
    if (id == null) {
      return (new Random(System.nanoTime() ^ clock.currentTimeMillis())).nextLong()
              + ++this.nonceCounter;
    }
    return id;
  }

  public final String getAppInstanceId() {
    BundleFuture future = new BundleFuture();
    // The ClientCallTask code selects the value fetched: 1 here, 0 in getGmpAppId; both wait 500
    // ms.
    executor.execute(new ClientCallTask(this, future, 1));
    return future.awaitString(500L);
  }

  public final String getGmpAppId() {
    BundleFuture future = new BundleFuture();
    executor.execute(new ClientCallTask(this, future, 0));
    return future.awaitString(500L);
  }
}
