package app.upload;

import app.collection.SmallMap;
import app.flags.ContainerMessage;
import app.flags.FlagsHolder;
import app.pm.PackageInfoSource;
import app.strings.StringDecoder;
import app.util5.Clock;
import com.google.android.gms.common.internal.Preconditions;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class AppEventStore implements ServiceContext {
    public ConnectivityReceiver connectivityReceiver;
    public AudienceFilterEvaluator helper;
    public List observers;
    public int retryCount;
    public boolean workerThread;
    public EventStore2 database;
    public boolean inProgress;
    public UploadTracker tracker;
    public boolean consentGranted;
    public final com.google.android.gms.measurement.internal.u3007oO_2 appService;
    public long lastUploadAttempt;
    public final EventConfig appConfig;
    public final EventFormatter bundleHelper;
    public final NetworkChecker networkChecker;
    public final ConfigStore configStore;
    public final Map callback2;
    public final Map pendingCallbacks;

    public final void fetchConfig(AppMetadata appMetadata) {
        getTaskExecutor().checkNotOnMainThread();
        if (TextUtils.isEmpty(appMetadata.getAppId()) && TextUtils.isEmpty(appMetadata.getAppInstanceId())) {
            String fingerprintKey = appMetadata.getFingerprintKey();
            Preconditions.checkNotNull(fingerprintKey);
            onNetworkResponse(fingerprintKey, 204, null, null, null);
            return;
        }
        com.google.android.gms.measurement.internal.Oo0_2 eventConfig = this.appConfig;
        Uri.Builder builder = new Uri.Builder();
        String appId = appMetadata.getAppId();
        if (TextUtils.isEmpty(appId)) {
            appId = appMetadata.getAppInstanceId();
        }
        SmallMap<String, String> headers = null;
        Uri.Builder appendQueryParameter = builder.scheme((String) CacheConfigs.stringConfigA.resolve(null))
                .encodedAuthority((String) CacheConfigs.stringConfigB.resolve(null))
                .path(StringDecoder.decode("", "").concat(String.valueOf(appId)))
                .appendQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        eventConfig.O8〇oO8〇88.〇O.〇8〇0();
        appendQueryParameter.appendQueryParameter(StringDecoder.decode("", ""), String.valueOf(61000L))
                .appendQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        FlagsHolder.isReady();
        if (!eventConfig.O8〇oO8〇88.〇O.OoO08o(appMetadata.getFingerprintKey(), CacheConfigs.trueFlagConfigR)) {
            builder.appendQueryParameter(StringDecoder.decode("", ""), appMetadata.getAppInstanceIdOrNull());
        }
        String builder2 = builder.build().toString();
        try {
            String fingerprintKey2 = appMetadata.getFingerprintKey();
            Preconditions.checkNotNull(fingerprintKey2);
            URL url = new URL(builder2);
            getLogger().Oo.〇o0〇o0(StringDecoder.decode("", ""), fingerprintKey2);
            ConfigStore configStore = this.configStore;
            requireInitialized(configStore);
            ContainerMessage config = configStore.getConfig(fingerprintKey2);
            ConfigStore configStore2 = this.configStore;
            requireInitialized(configStore2);
            configStore2.checkOnWorkerThread();
            String str = (String) configStore2.cachedHeaders.get(fingerprintKey2);
            if (config != null) {
                if (!TextUtils.isEmpty(str)) {
                    headers = new SmallMap<>();
                    headers.put(StringDecoder.decode("", ""), str);
                } else {
                    headers = null;
                }
                FlagsHolder.isReady();
                if (getSettings().isEnabled(null, CacheConfigs.extraHeaderFlagConfig)) {
                    ConfigStore configStore3 = this.configStore;
                    requireInitialized(configStore3);
                    configStore3.checkOnWorkerThread();
                    String str2 = (String) configStore3.extraHeaders.get(fingerprintKey2);
                    if (!TextUtils.isEmpty(str2)) {
                        if (headers == null) {
                            headers = new SmallMap<>();
                        }
                        headers.put(StringDecoder.decode("", ""), str2);
                    }
                }
            }
            this.inProgress = true;
            NetworkChecker networkChecker = this.networkChecker;
            requireInitialized(networkChecker);
            UploadCallback callback = new UploadCallback(this, 0);
            networkChecker.checkOnWorkerThread();
            networkChecker.checkRegistered();
            networkChecker.service.O8〇oO8〇88().execute(new UploadRunnable(networkChecker, fingerprintKey2, url, null, headers, callback));
        } catch (MalformedURLException e) {
            getLogger().Oo0.〇oO(StringDecoder.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appMetadata.getFingerprintKey()), builder2);
        }
    }

    @Override
    public final Context getContext() {
        return this.appService.O8〇oO8〇88;
    }

    public final void storeConsentSettings(String str, ConsentSettings consentSettings) {
        getTaskExecutor().checkNotOnMainThread();
        checkInitialized();
        this.callback2.put(str, consentSettings);
        EventStore2 eventStore2 = this.database;
        requireInitialized(eventStore2);
        Preconditions.checkNotNull(str);
        eventStore2.checkOnWorkerThread();
        eventStore2.checkRegistered();
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode("", ""), str);
        contentValues.put(StringDecoder.decode("", ""), consentSettings.toPolicyString());
        try {
            // 5 replaces an existing row for the same key
            if (eventStore2.getDatabase().insertWithOnConflict(StringDecoder.decode("", ""), null, contentValues, 5) == -1L) {
                eventStore2.service.O〇〇〇o().Oo0.〇o0〇o0(StringDecoder.decode("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str));
            }
        } catch (SQLiteException e) {
            eventStore2.service.O〇〇〇o().Oo0.〇oO(StringDecoder.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str), e);
        }
    }

    public final UploadRequest createUploadRequest(String str) {
        EventStore2 eventStore2 = this.database;
        requireInitialized(eventStore2);
        AppMetadata appMetadata = eventStore2.getAppMetadata(str);
        if (appMetadata != null && !TextUtils.isEmpty(appMetadata.getAppVersion())) {
            Boolean versionMatches = checkAppVersion(appMetadata);
            if (versionMatches != null && !versionMatches) {
                getLogger().Oo0.〇o0〇o0(StringDecoder.decode("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str));
                return null;
            }
            // reads CREATOR so the parcelable class is initialised
            Object creator = UploadRequest.CREATOR;
            String appId = appMetadata.getAppId();
            String appVersion = appMetadata.getAppVersion();
            long appVersionCode = appMetadata.getAppVersionCode();
            String installSource = appMetadata.getInstallSource();
            long sdkVersion = appMetadata.getSdkVersion();
            long certificateHash = appMetadata.getCertificateHash();
            boolean measurementEnabled = appMetadata.isMeasurementEnabled();
            String adId = appMetadata.getAdId();
            long configTimestamp = appMetadata.getConfigTimestamp();
            boolean syncEnabled = appMetadata.isSyncEnabled();
            String appInstanceId = appMetadata.getAppInstanceId();
            appMetadata.service.O8〇oO8〇88().checkNotOnMainThread();
            Boolean collectionEnabled = appMetadata.collectionEnabled;
            long targetVersion = appMetadata.getTargetVersion();
            List eventFilters = appMetadata.getEventFilters();
            String policy = getConsentSettings(str).toPolicyString();
            return new UploadRequest(str, appId, appVersion, appVersionCode, installSource, sdkVersion, certificateHash,
                    null, measurementEnabled, false, adId, configTimestamp, 0L, 0, syncEnabled, false, appInstanceId,
                    collectionEnabled, targetVersion, eventFilters, policy, "", null);
        }
        getLogger().O〇80Oo0O.〇o0〇o0(StringDecoder.decode("", ""), str);
        return null;
    }

    public final Boolean checkAppVersion(AppMetadata appMetadata) {
        try {
            if (appMetadata.getAppVersionCode() != -2147483648L) {
                int versionCode = PackageInfoSource.of(this.appService.O8〇oO8〇88)
                        .getPackageInfo(appMetadata.getFingerprintKey(), 0).versionCode;
                if (appMetadata.getAppVersionCode() == versionCode) {
                    return Boolean.TRUE;
                }
            } else {
                String versionName = PackageInfoSource.of(this.appService.O8〇oO8〇88)
                        .getPackageInfo(appMetadata.getFingerprintKey(), 0).versionName;
                String appVersion = appMetadata.getAppVersion();
                if (appVersion != null && appVersion.equals(versionName)) {
                    return Boolean.TRUE;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return Boolean.FALSE;
    }

    @Override
    public final Clock getConfig() {
        com.google.android.gms.measurement.internal.u3007oO_2 service = this.appService;
        Preconditions.checkNotNull(service);
        return service.Oo;
    }

    public final void runPendingTasks() {
        getTaskExecutor().checkNotOnMainThread();
        if (this.inProgress || this.consentGranted || this.workerThread) {
            getLogger().Oo.Oo0(StringDecoder.decode("", ""), this.inProgress, this.consentGranted, this.workerThread);
            return;
        }
        getLogger().Oo.〇O8(StringDecoder.decode("", ""));
        List list = this.observers;
        if (list == null) {
            return;
        }
        for (Runnable runnable : (List<Runnable>) list) {
            runnable.run();
        }
        List list2 = this.observers;
        Preconditions.checkNotNull(list2);
        list2.clear();
    }
}
