package app.upload;

import app.flags.DeferredProvider;
import app.flags.DefaultProvider;
import app.flags.FlagsHolder;
import app.flags.SecondaryProvider;
import app.strings.XorCodec;
import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;
import java.math.BigInteger;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AppEventStore implements ServiceContext {

    public static volatile AppEventStore instance;

    public final NetworkChecker connectivity;

    public final ConfigStore sessionTracker;

    public final Map backoffs;

    public final com.google.android.gms.measurement.internal.u3007oO_2 appService;

    public AppComponent callback2;

    public ConnectivityReceiver clock;

    public AudienceFilterEvaluator helper;

    public EventStore2 database;

    public AppOwner backoffStats;

    public String appId;

    public int retryCount;

    public boolean connected = false;

    public boolean consentGranted;

    public boolean initialized;

    public boolean inProgress;
    public boolean attributeDirty;

    public final String generateRandomId(ConsentSettings consent) {
        if (!consent.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) {
            return null;
        }
        byte[] bytes = new byte[16];
        getAppService().o8o0().nextBytes(bytes);
        return String.format(Locale.US, XorCodec.decode("", ""), new BigInteger(1, bytes));
    }

    @Override
    public final TaskExecutor getTaskExecutor() {
        return Preconditions.checkNotNull(appService).O8〇oO8〇88();
    }

    public final void onConfigFetched(
            String appId, int statusCode, Throwable throwable, byte[] body, Map headers) {
        getTaskExecutor().checkOnWorkerThread();
        checkInitialized();
        Preconditions.checkNotEmpty(appId);
        try {
            if (body == null) {
                body = new byte[0];
            }
            getLogger().Oo.logArg(XorCodec.decode("", ""), Integer.valueOf(body.length));
            requireInitialized(database);
            database.beginTransaction();
            try {
                requireInitialized(database);
                AppMetadata appMetadata = database.getAppMetadata(appId);
                // 200, 204 and 304 only count as success when no error came with them.
                final boolean isUpdate;
                switch (statusCode) {
                    case 200:
                    case 204:
                    case 304:
                        isUpdate = throwable == null;
                        break;
                    default:
                        isUpdate = false;
                        break;
                }
                if (appMetadata == null) {
                    getLogger().〇〇.logArg(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId));
                } else if (!isUpdate && statusCode != 404) {
                    appMetadata.setFailureTime(getConfig().currentTimeMillis());
                    requireInitialized(database);
                    database.saveAppMetadata(appMetadata);
                    getLogger().Oo.logArgs(XorCodec.decode("", ""), statusCode, throwable);
                    requireInitialized(sessionTracker);
                    sessionTracker.verifyWorkerThread();
                    sessionTracker.configs.put(appId, null);
                    backoffStats.failureTime.set(getConfig().currentTimeMillis());
                    if (statusCode == 503 || statusCode == 429) {
                        backoffStats.busyTime.set(getConfig().currentTimeMillis());
                    }
                    scheduleUpload();
                } else {
                    List headerValues = headers == null ? null : (List) headers.get(XorCodec.decode("", ""));
                    final String headerValue = headerValues == null || headerValues.isEmpty() ? null : (String) headerValues.get(0);
                    final String extraHeaderValue;
                    FlagsHolder.isReady();
                    if (getSettings().isEnabled(null, CacheConfigs.READ_SECOND_HEADER)) {
                        List extraHeaderValues = headers == null ? null : (List) headers.get(XorCodec.decode("", ""));
                        extraHeaderValue = extraHeaderValues == null || extraHeaderValues.isEmpty() ? null : (String) extraHeaderValues.get(0);
                    } else {
                        extraHeaderValue = null;
                    }
                    if (statusCode != 404 && statusCode != 304) {
                        requireInitialized(sessionTracker);
                        sessionTracker.storeConfig(appId, body, headerValue, extraHeaderValue);
                    } else {
                        requireInitialized(sessionTracker);
                        if (sessionTracker.findConfig(appId) == null) {
                            requireInitialized(sessionTracker);
                            sessionTracker.storeConfig(appId, null, null, null);
                        }
                    }
                    appMetadata.setSuccessTime(getConfig().currentTimeMillis());
                    requireInitialized(database);
                    database.saveAppMetadata(appMetadata);
                    if (statusCode == 404) {
                        getLogger().OO〇8.logArg(XorCodec.decode("", ""), appId);
                    } else {
                        getLogger().Oo.logArgs(XorCodec.decode("", ""), statusCode, Integer.valueOf(body.length));
                    }
                    requireInitialized(connectivity);
                    if (connectivity.isConnected() && hasStoredData()) {
                        uploadEvents();
                    } else {
                        scheduleUpload();
                    }
                }
                requireInitialized(database);
                database.setTransactionSuccessful();
            } finally {
                requireInitialized(database);
                database.endTransaction();
            }
        } finally {
            inProgress = false;
            runPendingTasks();
        }
    }

    public final void removeUserAttribute(ValueParcel event, UploadRequest uploadRequest) {
        getTaskExecutor().checkOnWorkerThread();
        checkInitialized();
        if (!hasAppIdentifier(uploadRequest)) return;
        if (!uploadRequest.enabled) {
            updateAppMetadata(uploadRequest);
            return;
        }
        if (XorCodec.decode("", "").equals(event.name) && uploadRequest.collectionEnabled != null) {
            getLogger().O〇80Oo0O.log(XorCodec.decode("", ""));
            recordEvent(new ValueParcel(XorCodec.decode("", ""), getConfig().currentTimeMillis(), (long) (true == uploadRequest.collectionEnabled ? 1 : 0), XorCodec.decode("", "")), uploadRequest);
            return;
        }
        getLogger().O〇80Oo0O.logArg(XorCodec.decode("", ""), appService.O〇80Oo0O.Oo0(event.name));
        requireInitialized(database);
        database.beginTransaction();
        try {
            updateAppMetadata(uploadRequest);
            String appId = uploadRequest.appId;
            DeferredProvider.triggerEvaluation();
            if (appService.〇O.isEnabled((String) null, CacheConfigs.ID_RESET_CHECKS) && appService.〇O.isEnabled((String) null, CacheConfigs.DELETE_LINKED_ATTRIBUTE) && XorCodec.decode("", "").equals(event.name)) {
                requireInitialized(database);
                database.deleteUserAttribute(Preconditions.checkNotNull(appId), XorCodec.decode("", ""));
            }
            requireInitialized(database);
            database.deleteUserAttribute(Preconditions.checkNotNull(appId), event.name);
            requireInitialized(database);
            database.setTransactionSuccessful();
            getLogger().O〇80Oo0O.logArg(XorCodec.decode("", ""), appService.O〇80Oo0O.Oo0(event.name));
        } finally {
            requireInitialized(database);
            database.endTransaction();
        }
    }

    public final void checkInitialized() {
        if (!connected) throw new IllegalStateException(XorCodec.decode("", ""));
    }

    public final AppMetadata updateAppMetadata(UploadRequest uploadRequest) {
        getTaskExecutor().checkOnWorkerThread();
        checkInitialized();
        Preconditions.checkNotNull(uploadRequest);
        Preconditions.checkNotEmpty(uploadRequest.appId);
        FlagsHolder.isReady();
        if (getSettings().isEnabled(uploadRequest.appId, CacheConfigs.STORE_ENTRIES) && !uploadRequest.entries.isEmpty()) {
            backoffs.put(uploadRequest.appId, new UploadBackoff(this, uploadRequest.entries, null));
        }
        requireInitialized(database);
        AppMetadata appMetadata = database.getAppMetadata(uploadRequest.appId);
        final ConsentSettings consentSettings = getConsentSettings(uploadRequest.appId).merge(ConsentSettings.parse(uploadRequest.consentValue));
        final String id = consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇) ? backoffStats.getStoredId(uploadRequest.appId) : "";
        if (appMetadata == null) {
            appMetadata = new AppMetadata(appService, uploadRequest.appId);
            if (consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) appMetadata.setRandomId(generateRandomId(consentSettings));
            if (consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇)) appMetadata.setStoredId(id);
        } else if (consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇) && id != null) {
            appMetadata.service.O8〇oO8〇88().checkOnWorkerThread();
            if (!id.equals(appMetadata.storedId)) {
                appMetadata.setStoredId(id);
                DeferredProvider.triggerEvaluation();
                if (getSettings().isEnabled((String) null, CacheConfigs.ID_RESET_CHECKS) && getSettings().isEnabled((String) null, CacheConfigs.CHECK_STORED_STATE)) {
                    if (!XorCodec.decode("", "").equals(backoffStats.getStoredIdPair(uploadRequest.appId, consentSettings).first)) {
                        appMetadata.setRandomId(generateRandomId(consentSettings));
                    }
                } else {
                    appMetadata.setRandomId(generateRandomId(consentSettings));
                }
                DeferredProvider.triggerEvaluation();
                if (getSettings().isEnabled((String) null, CacheConfigs.ID_RESET_CHECKS) && !XorCodec.decode("", "").equals(backoffStats.getStoredIdPair(uploadRequest.appId, consentSettings).first)) {
                    requireInitialized(database);
                    if (database.getUserAttribute(uploadRequest.appId, XorCodec.decode("", "")) != null) {
                        requireInitialized(database);
                        if (database.getUserAttribute(uploadRequest.appId, XorCodec.decode("", "")) == null) {
                            CacheItem cacheItem = new CacheItem(uploadRequest.appId, XorCodec.decode("", ""), XorCodec.decode("", ""), getConfig().currentTimeMillis(), 1L);
                            requireInitialized(database);
                            database.saveUserAttribute(cacheItem);
                        }
                    }
                }
            } else if (TextUtils.isEmpty(appMetadata.getRandomId()) && consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) {
                appMetadata.setRandomId(generateRandomId(consentSettings));
            }
        } else if (TextUtils.isEmpty(appMetadata.getRandomId()) && consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) {
            appMetadata.setRandomId(generateRandomId(consentSettings));
        }
        appMetadata.setPrimaryId(uploadRequest.primaryId);
        appMetadata.setSecondaryId(uploadRequest.secondaryId);
        if (!TextUtils.isEmpty(uploadRequest.optionalId)) appMetadata.setOptionalId(uploadRequest.optionalId);
        if (uploadRequest.timestamp != 0) appMetadata.setTimestamp(uploadRequest.timestamp);
        if (!TextUtils.isEmpty(uploadRequest.label)) appMetadata.setLabel(uploadRequest.label);
        appMetadata.setAppVersion(uploadRequest.appVersion);
        final String origin = uploadRequest.origin;
        if (origin != null) appMetadata.setOrigin(origin);
        appMetadata.setRevision(uploadRequest.revision);
        appMetadata.setEnabled(uploadRequest.enabled);
        if (!TextUtils.isEmpty(uploadRequest.tag))
            appMetadata.setTag(uploadRequest.tag);
        if (!getSettings().isEnabled((String) null, CacheConfigs.SKIP_LEGACY_VALUE)) {
            appMetadata.setLegacyValue(uploadRequest.legacyValue);
        }
        appMetadata.setSettingValue(uploadRequest.settingValue);
        Boolean analyticsCollectionEnabled = uploadRequest.collectionEnabled;
        appMetadata.service.O8〇oO8〇88().checkOnWorkerThread();
        Boolean previousValue = appMetadata.collectionEnabled;
        // Marks the metadata dirty when the collection flag changed.
        appMetadata.dirty |= !(previousValue == null ? analyticsCollectionEnabled == null : previousValue.equals(analyticsCollectionEnabled));
        appMetadata.collectionEnabled = analyticsCollectionEnabled;
        appMetadata.setExtraValue(uploadRequest.extraValue);
        DefaultProvider.isReady();
        if (getSettings().isEnabled((String) null, CacheConfigs.COPY_ADDITIONAL_VALUE)) {
            appMetadata.setAdditionalValue(uploadRequest.additionalValue);
        }
        SecondaryProvider.isReady();
        if (getSettings().isEnabled((String) null, CacheConfigs.COPY_LIST_VALUE)) {
            appMetadata.setListValue(uploadRequest.listValue);
        } else {
            SecondaryProvider.isReady();
            if (getSettings().isEnabled((String) null, CacheConfigs.CLEAR_LIST_VALUE)) {
                appMetadata.setListValue(null);
            }
        }
        appMetadata.service.O8〇oO8〇88().checkOnWorkerThread();
        if (appMetadata.dirty) {
            requireInitialized(database);
            database.saveAppMetadata(appMetadata);
        }
        return appMetadata;
    }
}
