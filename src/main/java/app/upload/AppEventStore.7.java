package app.upload;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import app.strings.XorCodec;
import com.google.android.gms.common.internal.Preconditions;
import java.util.List;
import tracking.BindingTracker;
import app.instant.ClientHolder;

public final class AppEventStore implements ServiceContext {
    public ConnectivityReceiver clock;
    public NoopTaskRunner eventFilter;
    public final ConfigProvider appConfig;
    public final com.google.android.gms.measurement.internal.u3007oO_2 appService;
    public final ConfigStore sessionTracker;
    public boolean consentGranted;
    public boolean initialized;
    public EventStore2 database;
    public PackageVersionChecker callback2;
    public AudienceFilterEvaluator helper;

    public int retryCount;

    public final void handleUploadRequest(UploadRequest request) {
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.appId);
        if (!hasAppIdentifier(request)) return;

        EventStore2 local1 = database;
        requireInitialized(local1);
        AppMetadata appMetadata = local1.queryAppMetadata(request.appId);

        if (appMetadata != null && TextUtils.isEmpty(appMetadata.getAppInstanceId())
                && !TextUtils.isEmpty(request.appInstanceId)) {
            appMetadata.setLastUploadTime(0L);
            EventStore2 local2 = database;
            requireInitialized(local2);
            local2.saveConditionalProperty(appMetadata);
            ConfigStore local3 = sessionTracker;
            requireInitialized(local3);
            local3.removeConfig(request.appId);
        }

        if (!request.hasEvents) {
            upsertUserRecord(request);
            return;
        }

        long tsMillis = request.timestamp == 0L ? getConfig().currentTimeMillis() : request.timestamp;

        int triggerType = 0;
        appService.o0o8〇().〇O8O00oo〇();

        int reqType = request.requestType;
        if (reqType == 0 || reqType == 1) {
            triggerType = reqType;
        } else {
            getLogger().〇oO00O().log(XorCodec.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(request.appId), reqType);
            triggerType = 0;
        }

        EventStore2 local4 = database;
        requireInitialized(local4);
        local4.beginTransaction2();
        try {
            EventStore2 local5 = database;
            requireInitialized(local5);
            CacheItem userAttr = local5.loadUserAttribute(request.appId, XorCodec.decode("", ""));

            if (userAttr == null || XorCodec.decode("", "").equals(userAttr.key)) {
                if (request.consent != null) {
                    // consent from request
                    UserAttribute consentAttribute = new UserAttribute(
                            XorCodec.decode("", ""),
                            tsMillis,
                            request.consent ? 1L : 0L,
                            XorCodec.decode("", ""));
                    // if userAttr contains value same as consent, skip recording
                    if (userAttr == null || !userAttr.value.equals(consentAttribute.value)) {
                        recordEvent(consentAttribute, request);
                    }
                } else if (userAttr != null) {
                    // userAttr exists, record it with an empty value
                    UserAttribute emptyAttribute = new UserAttribute(
                            XorCodec.decode("", ""),
                            tsMillis,
                            null,
                            XorCodec.decode("", ""));
                    processEvent(emptyAttribute, request);
                }
            }

            EventStore2 local6 = database;
            requireInitialized(local6);
            String appId = request.appId;
            Preconditions.checkNotNull(appId);
            AppMetadata appMetadata2 = local6.queryAppMetadata(appId);

            if (appMetadata2 != null) {
                if (getUtils().isUploadNeeded(
                        request.appInstanceId,
                        appMetadata2.getAppInstanceId(),
                        request.appVersion,
                        appMetadata2.getLastAppTime())) {

                    getLogger().〇oO00O().log(
                            XorCodec.decode("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appMetadata2.getAppId()));

                    EventStore2 local7 = database;
                    requireInitialized(local7);
                    String targetAppId = appMetadata2.getAppId();
                    local7.ensureOpen();
                    local7.ensureWritable();
                    Preconditions.checkNotEmpty(targetAppId);

                    try {
                        SQLiteDatabase db = local7.getWritableDb();
                        String[] args = new String[]{targetAppId};
                        int totalDeleted =
                                db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args);
                        if (totalDeleted > 0) {
                            local7.owner.O〇〇〇o().〇O8O00oo〇().log(
                                    XorCodec.decode("", ""),
                                    targetAppId, totalDeleted);
                        }
                    } catch (SQLiteException e) {
                        local7.owner.O〇〇〇o().O〇o8ooOo〇().log(
                                XorCodec.decode("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(targetAppId), e);
                    }
                    appMetadata2 = null;
                }
            }

            if (appMetadata2 != null) {
                boolean versionCodeChanged = appMetadata2.getVersionCode() != -2147483648L
                        && appMetadata2.getVersionCode() != request.expectedVersionCode;

                String appVersion = appMetadata2.getAppVersion();

                versionCodeChanged = versionCodeChanged
                        | ((appMetadata2.getVersionCode() == -2147483648L
                        && appVersion != null
                        && !appVersion.equals(request.expectedVersion)) ? true : false);

                if (versionCodeChanged) {
                    Bundle bundle = new Bundle();
                    bundle.putString(XorCodec.decode("", ""), appVersion);
                    EventParams eventParcel = new EventParams(bundle);
                    EventParcel autoPairParcel = new EventParcel(
                            XorCodec.decode("", ""),
                            eventParcel,
                            XorCodec.decode("", ""),
                            tsMillis);
                    processEvent2(autoPairParcel, request);
                }
            }

            upsertUserRecord(request);

            MeasurementStats measurementStats;
            if (triggerType == 0) {
                EventStore2 local9 = database;
                requireInitialized(local9);
                measurementStats = local9.getCount(request.appId, XorCodec.decode("", ""));
            } else {
                EventStore2 local10 = database;
                requireInitialized(local10);
                measurementStats = local10.getCount(request.appId, XorCodec.decode("", ""));
            }

            if (measurementStats == null) {
                // Rounded up to the start of the next hour
                long nextHourTs = (tsMillis / 3600000L + 1L) * 3600000L;
                if (triggerType == 0) {
                    UserAttribute hourTaskParcel = new UserAttribute(
                            XorCodec.decode("", ""),
                            tsMillis,
                            nextHourTs,
                            XorCodec.decode("", ""));
                    recordEvent(hourTaskParcel, request);

                    getTaskExecutor().assertOnPriorityThread();
                    PackageVersionChecker localScheduler = callback2;
                    Preconditions.checkNotNull(localScheduler);

                    String lookupKey = request.appId;
                    if (lookupKey != null && !lookupKey.isEmpty()) {
                        localScheduler.appContext.O8〇oO8〇88().assertOnPriorityThread();
                        if (!localScheduler.isPlayServicesCompatible()) {
                            localScheduler.appContext.O〇〇〇o().〇8〇0().log(XorCodec.decode("", ""));
                        } else {
                            ServiceBinder binder = new ServiceBinder(localScheduler, lookupKey);

                            localScheduler.appContext.O8〇oO8〇88().assertOnPriorityThread();

                            Intent bindIntent = new Intent(XorCodec.decode("", ""));
                            bindIntent.setComponent(new ComponentName(
                                    XorCodec.decode("", ""),
                                    XorCodec.decode("", "")));

                            PackageManager pm = localScheduler.appContext.〇O8().getPackageManager();
                            if (pm == null) {
                                localScheduler.appContext.O〇〇〇o().o〇0〇8o〇().log(XorCodec.decode("", ""));
                            } else {
                                List<ResolveInfo> targets = pm.queryIntentServices(bindIntent, 0);
                                if (targets != null && !targets.isEmpty()) {
                                    ServiceInfo serviceInfo = targets.get(0).serviceInfo;
                                    if (serviceInfo != null) {
                                        String pkg = serviceInfo.packageName;
                                        if (serviceInfo.name != null
                                                && XorCodec.decode("", "").equals(pkg)
                                                && localScheduler.isPlayServicesCompatible()) {
                                            Intent explicitIntent = new Intent(bindIntent);
                                            try {
                                                boolean bound = BindingTracker.getInstance()
                                                        .bindService(localScheduler.appContext.〇O8(),
                                                                explicitIntent, binder, 1);
                                                LogChannel channel = localScheduler.appContext.O〇〇〇o().〇O8O00oo〇();
                                                String message = XorCodec.decode("", "");
                                                String boundText = XorCodec.decode("", "");
                                                String notBoundText = XorCodec.decode("", "");
                                                channel.log(message, bound ? boundText : notBoundText);
                                            } catch (RuntimeException ex) {
                                                localScheduler.appContext.O〇〇〇o().O〇o8ooOo〇().log(
                                                        XorCodec.decode("", ""),
                                                        ex.getMessage());
                                            }
                                        } else {
                                            localScheduler.appContext.O〇〇〇o().〇oO00O().log(XorCodec.decode("", ""));
                                        }
                                    }
                                } else {
                                    localScheduler.appContext.O〇〇〇o().〇8〇0().log(XorCodec.decode("", ""));
                                }
                            }
                        }
                    } else {
                        localScheduler.appContext.O〇〇〇o().o〇0〇8o〇().log(XorCodec.decode("", ""));
                    }

                    getTaskExecutor().assertOnPriorityThread();
                    checkInitialized();
                    Bundle eventParams = new Bundle();
                    eventParams.putLong(XorCodec.decode("", ""), 1L);
                    eventParams.putLong(XorCodec.decode("", ""), 1L);
                    eventParams.putLong(XorCodec.decode("", ""), 0L);
                    eventParams.putLong(XorCodec.decode("", ""), 0L);
                    eventParams.putLong(XorCodec.decode("", ""), 0L);
                    eventParams.putLong(XorCodec.decode("", ""), 0L);
                    eventParams.putLong(XorCodec.decode("", ""), 1L);

                    if (request.debugEnabled) {
                        eventParams.putLong(XorCodec.decode("", ""), 1L);
                    }

                    String auditAppId = request.appId;
                    Preconditions.checkNotNull(auditAppId);
                    String local13 = auditAppId;
                    EventStore2 local12 = database;
                    requireInitialized(local12);
                    Preconditions.checkNotEmpty(local13);
                    local12.ensureWritable();
                    local12.ensureOpen();
                    long audit1Count = local12.incrementCounter(local13, XorCodec.decode("", ""));

                    if (appService.〇O8().getPackageManager() == null) {
                        getLogger().O〇o8ooOo〇().log(
                                XorCodec.decode("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(local13));
                    } else {
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = ClientHolder.getClient(appService.〇O8()).getPackageInfo(local13, 0);
                        } catch (PackageManager.NameNotFoundException nameExc) {
                            getLogger().O〇o8ooOo〇().log(
                                    XorCodec.decode("", ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(local13), nameExc);
                        }

                        if (packageInfo != null && packageInfo.firstInstallTime != 0L) {
                            boolean updatedSinceInstall = packageInfo.firstInstallTime != packageInfo.lastUpdateTime;

                            if (updatedSinceInstall) {
                                if (getSettings().getBooleanFlag(null, CacheConfigs.falseFlagConfigI)) {
                                    if (audit1Count == 0L) {
                                        eventParams.putLong(XorCodec.decode("", ""), 1L);
                                    }
                                } else {
                                    eventParams.putLong(XorCodec.decode("", ""), 1L);
                                }
                            }

                            String autoId = XorCodec.decode("", "");
                            Long autoVal = updatedSinceInstall ? 0L : 1L;

                            UserAttribute autoParcel = new UserAttribute(
                                    autoId, tsMillis, autoVal, XorCodec.decode("", ""));
                            recordEvent(autoParcel, request);
                        }

                        ApplicationInfo applicationInfo = null;
                        try {
                            applicationInfo = ClientHolder.getClient(appService.〇O8()).getApplicationInfo(local13, 0);
                        } catch (PackageManager.NameNotFoundException nameExc2) {
                            getLogger().O〇o8ooOo〇().log(
                                    XorCodec.decode("", ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(local13), nameExc2);
                        }

                        if (applicationInfo != null) {
                            int flagsToCheck = 1;
                            boolean hasSystemFlag = (applicationInfo.flags & flagsToCheck) != 0;
                            if (hasSystemFlag) {
                                eventParams.putLong(XorCodec.decode("", ""), 1L);
                            }

                            boolean hasUpdatedSystemFlag = (applicationInfo.flags & 0x80) != 0;
                            if (hasUpdatedSystemFlag) {
                                eventParams.putLong(XorCodec.decode("", ""), 1L);
                            }
                        }
                    }

                    if (audit1Count >= 0L) {
                        eventParams.putLong(XorCodec.decode("", ""), audit1Count);
                    }

                    EventParams bundleParcel = new EventParams(eventParams);
                    EventParcel firstOpenParcel = new EventParcel(
                            XorCodec.decode("", ""),
                            bundleParcel,
                            XorCodec.decode("", ""),
                            tsMillis);
                    handleEvent(firstOpenParcel, request);
                } else {
                    UserAttribute secondParcel = new UserAttribute(
                            XorCodec.decode("", ""),
                            tsMillis,
                            nextHourTs,
                            XorCodec.decode("", ""));
                    recordEvent(secondParcel, request);

                    getTaskExecutor().assertOnPriorityThread();
                    checkInitialized();
                    Bundle secondParams = new Bundle();
                    secondParams.putLong(XorCodec.decode("", ""), 1L);
                    secondParams.putLong(XorCodec.decode("", ""), 1L);
                    secondParams.putLong(XorCodec.decode("", ""), 1L);

                    if (request.debugEnabled) {
                        secondParams.putLong(XorCodec.decode("", ""), 1L);
                    }

                    EventParcel app2Parcel = new EventParcel(
                            XorCodec.decode("", ""),
                            new EventParams(secondParams),
                            XorCodec.decode("", ""),
                            tsMillis);
                    handleEvent(app2Parcel, request);
                }
            } else if (request.forceUpload) {
                Bundle openParams = new Bundle();
                EventParcel openParcel = new EventParcel(
                        XorCodec.decode("", ""),
                        new EventParams(openParams),
                        XorCodec.decode("", ""),
                        tsMillis);
                handleEvent(openParcel, request);
            }

            EventStore2 localFinal = database;
            requireInitialized(localFinal);
            localFinal.markTransactionSuccessful();
        } finally {
            EventStore2 localCleanup = database;
            requireInitialized(localCleanup);
            localCleanup.endTransaction2();
        }
    }
}
