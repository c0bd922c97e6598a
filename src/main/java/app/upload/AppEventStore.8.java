package app.upload;

import app.flags.DefaultProvider;
import app.flags.DeferredProvider;
import app.flags.FlagsBuilder;
import app.flags.ProtoBuilder;
import app.flags.RecordMessage;
import app.flags.SessionConfig;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import com.google.android.gms.common.internal.Preconditions;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AppEventStore implements ServiceContext {
    public ServiceComponent serviceComponent;
    public String label;
    public List entries;
    public int counter;
    public long lastAttemptMillis;
    public FileLock fileLock;
    public EventStore2 database;
    public WorkerComponent workerComponent;
    public OwnerStore owner;
    public final AnalyticsCallback callback = new AnalyticsCallbackImpl(this, 1);
    public final com.google.android.gms.measurement.internal.u3007oO_2 appService;
    public final EventFormatter bundleHelper;
    public final ConfigStore configStore;

    public final void processEvent(EventParcel event, UploadRequest request) {
        MeasurementStats targetRecord;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.appId);
        long startNanos = System.nanoTime();
        getTaskExecutor().checkNotNull();
        checkInitialized();
        String packageName = request.appId;
        requireInitialized(this.bundleHelper);
        if (!EventFormatter.hasIdentifier(event, request)) {
            return;
        }
        if (!request.isLocal) {
            upsertUserRecord(request);
            return;
        }
        ConfigStore confClient = this.configStore;
        requireInitialized(confClient);
        if (confClient.canUseFeature(packageName, event.name)) {
            getLogger().〇oO00O().〇oO(Strings.KeyStrings.get("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName),
                    this.appService.〇O8O00oo〇().〇o0〇o0(event.name));
            ConfigStore config = this.configStore;
            requireInitialized(config);
            if (!config.isDefaultValue(packageName)) {
                ConfigStore confClient2 = this.configStore;
                requireInitialized(confClient2);
                if (!confClient2.isClientOnly(packageName)) {
                    boolean equals = Strings.KeyStrings.get("", "").equals(event.name);
                    if (equals) {
                        return;
                    }
                    getSettings2().〇o8OOoO0(callback, packageName, 11, Strings.KeyStrings.get("", ""), event.name, 0);
                    return;
                }
            }
            EventStore2 eventStoreClient = this.database;
            requireInitialized(eventStoreClient);
            AppMetadata appMetadata = eventStoreClient.queryAppMetadata(packageName);
            if (appMetadata != null) {
                long lastSeen = Math.max(appMetadata.getFirstTime(), appMetadata.getLastEventTime());
                long elapsed = Math.abs(getConfig().currentTimeMillis() - lastSeen);
                getSettings();
                if (elapsed > ((Long) CacheConfigs.weekConfig.get(null)).longValue()) {
                    getLogger().o0o8〇().〇O8(Strings.KeyStrings.get("", ""));
                    upload(appMetadata);
                    return;
                }
                return;
            }
            return;
        }
        UserEvent userEvent = UserEvent.fromRequest(event);
        getSettings2().〇o08o(userEvent, getSettings().getFor(packageName));
        event = userEvent.toRequest();
        if (Log.isLoggable(getLogger().〇O〇(), 2)) {
            getLogger().〇O8O00oo〇().〇o0〇o0(Strings.KeyStrings.get("", ""), this.appService.〇O8O00oo〇().〇O8(event));
        }
        EventStore2 eventStoreClient3 = this.database;
        requireInitialized(eventStoreClient3);
        eventStoreClient3.beginTransaction();
        try {
            upsertUserRecord(request);
            DefaultProvider.checkInit();
            if (!getSettings().isEnabled(null, CacheConfigs.hundredThousandConfig)
                    && getSettings().isEnabled(null, CacheConfigs.trueFlagConfigI)) {
                EventStore2 eventStoreClient4 = this.database;
                requireInitialized(eventStoreClient4);
                eventStoreClient4.insertBlank(request.appId, Strings.KeyStrings.get("", ""));
            }
            boolean isValueEvent = Strings.KeyStrings.get("", "").equals(event.name)
                    || Strings.KeyStrings.get("", "").equals(event.name)
                    || Strings.KeyStrings.get("", "").equals(event.name);
            if (Strings.KeyStrings.get("", "").equals(event.name) || isValueEvent) {
                String string = event.params.getString(Strings.KeyStrings.get("", ""));
                long longValue;

                if (isValueEvent) {
                    ParcelableBundle bundle = event.params;
                    Strings.KeyStrings.get("", "");
                    double doubleValue2 = bundle.getDouble() * 1000000.0d;
                    if (doubleValue2 == 0.0d) {
                        ParcelableBundle bundle2 = event.params;
                        Strings.KeyStrings.get("", "");
                        doubleValue2 = bundle2.getLong().longValue() * 1000000.0d;
                    }
                    if (doubleValue2 <= 9.223372036854776E18d && doubleValue2 >= -9.223372036854776E18d) {
                        longValue = Math.round(doubleValue2);
                        boolean equals2 = Strings.KeyStrings.get("", "").equals(event.name);
                        if (equals2) {
                            longValue = -longValue;
                        }
                    } else {
                        getLogger().〇oO00O().〇oO(Strings.KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), doubleValue2);
                        EventStore2 eventStoreClient6 = this.database;
                        requireInitialized(eventStoreClient6);
                        eventStoreClient6.updateCounters();
                        return;
                    }
                } else {
                    ParcelableBundle bundle3 = event.params;
                    Strings.KeyStrings.get("", "");
                    longValue = bundle3.getLong().longValue();
                }
                if (!TextUtils.isEmpty(string)) {
                    String upperCase = string.toUpperCase(Locale.US);
                    if (upperCase.matches(Strings.KeyStrings.get("", ""))) {
                        string = Strings.KeyStrings.get("", "").concat(upperCase);
                        EventStore2 eventStoreClient7 = this.database;
                        requireInitialized(eventStoreClient7);
                        CacheItem userAttribute = eventStoreClient7.loadUserAttribute(packageName, string);
                        if (userAttribute == null || !(userAttribute.value instanceof Long)) {
                            EventStore2 eventStoreClient8 = this.database;
                            requireInitialized(eventStoreClient8);
                            int maxCount = getSettings().getMaxValue(packageName, CacheConfigs.fourConfig) - 1;
                            Preconditions.checkNotEmpty(packageName);
                            eventStoreClient8.updateCounterPrep();
                            eventStoreClient8.beginTransaction2();
                            try {
                                SQLiteDatabase storeClient = eventStoreClient8.getWritableDb();
                                String[] strArr = {packageName, packageName, String.valueOf(maxCount)};
                                storeClient.execSQL(Strings.KeyStrings.get("", ""), strArr);
                            } catch (SQLiteException e) {
                                eventStoreClient8.service.O〇〇〇o().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), e);
                            }
                            userAttribute = new CacheItem(packageName, event.origin, string, getConfig().currentTimeMillis(), longValue);
                        } else {
                            long storedValue = (Long) userAttribute.value;
                            userAttribute = new CacheItem(packageName, event.origin, string, getConfig().currentTimeMillis(), storedValue + longValue);
                        }
                        EventStore2 eventStoreClient9 = this.database;
                        requireInitialized(eventStoreClient9);
                        if (!eventStoreClient9.insertUserAttribute(userAttribute)) {
                            getLogger().O〇o8ooOo〇().Oo0(Strings.KeyStrings.get("", ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName),
                                    this.appService.〇O8O00oo〇().Oo0(userAttribute.name), userAttribute.value);
                            getSettings2().〇o8OOoO0(callback, packageName, 9, null, null, 0);
                        }
                    }
                }
            }
            boolean isMeasurement = com.google.android.gms.measurement.internal.u3007O_2.〇o〇(event.name);
            boolean equals3 = Strings.KeyStrings.get("", "").equals(event.name);
            getSettings2();
            ParcelableBundle bundle4 = event.params;
            long parcelableCount = 0;
            if (bundle4 != null) {
                for (String key3 : bundle4.bundle.keySet()) {
                    Object obj = bundle4.getObject(key3);
                    if (obj instanceof Parcelable[]) {
                        parcelableCount += (long) ((Parcelable[]) obj).length;
                    }
                }
            }
            EventStore2 eventStoreClient10 = this.database;
            requireInitialized(eventStoreClient10);
            TimeSpan timeSpan = eventStoreClient10.getCount(getDb(), packageName, parcelableCount + 1, true, isMeasurement, false, equals3, false);
            long eventCount = timeSpan.elapsedTime;
            getSettings();
            long eventsOver = eventCount - ((long) ((Integer) CacheConfigs.hourConfig.get(null)).intValue());
            if (eventsOver > 0) {
                if (eventsOver % 1000 == 1) {
                    getLogger().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), timeSpan.elapsedTime);
                }
                EventStore2 eventStoreClient11 = this.database;
                requireInitialized(eventStoreClient11);
                eventStoreClient11.updateCounters();
                return;
            }
            if (isMeasurement) {
                long measurementCount = timeSpan.endTime;
                getSettings();
                long measurementOver = measurementCount - ((long) ((Integer) CacheConfigs.hundredConfig.get(null)).intValue());
                if (measurementOver > 0) {
                    if (measurementOver % 1000 == 1) {
                        getLogger().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), timeSpan.endTime);
                    }
                    getSettings2().〇o8OOoO0(callback, packageName, 16, Strings.KeyStrings.get("", ""), event.name, 0);
                    EventStore2 eventStoreClient12 = this.database;
                    requireInitialized(eventStoreClient12);
                    eventStoreClient12.updateCounters();
                    return;
                }
            }
            if (equals3) {
                long maxTimeCount = timeSpan.maxTime;
                long trueFlagConfig = (long) Math.max(0, Math.min(1000000, getSettings().getMaxValue(request.appId, CacheConfigs.trueFlagConfig)));
                long maxTimeOver = maxTimeCount - trueFlagConfig;
                if (maxTimeOver > 0) {
                    if (maxTimeOver == 1) {
                        getLogger().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), timeSpan.maxTime);
                    }
                    EventStore2 eventStoreClient13 = this.database;
                    requireInitialized(eventStoreClient13);
                    eventStoreClient13.updateCounters();
                    return;
                }
            }
            Bundle bundle3 = event.params.toBundle();
            getSettings2().〇80o(bundle3, Strings.KeyStrings.get("", ""), event.origin);
            if (getSettings2().〇o0(packageName)) {
                getSettings2().〇80o(bundle3, Strings.KeyStrings.get("", ""), 1L);
                getSettings2().〇80o(bundle3, Strings.KeyStrings.get("", ""), 1L);
            }
            if (Strings.KeyStrings.get("", "").equals(event.name)) {
                EventStore2 eventStoreClient14 = this.database;
                requireInitialized(eventStoreClient14);
                CacheItem storedAttribute = eventStoreClient14.loadUserAttribute(request.appId, Strings.KeyStrings.get("", ""));
                if (storedAttribute != null && (storedAttribute.value instanceof Long)) {
                    getSettings2().〇80o(bundle3, Strings.KeyStrings.get("", ""), storedAttribute.value);
                }
            }
            EventStore2 eventStoreClient15 = this.database;
            requireInitialized(eventStoreClient15);
            Preconditions.checkNotEmpty(packageName);
            eventStoreClient15.updateCounterPrep();
            eventStoreClient15.beginTransaction2();
            long deletedRows;
            try {
                SQLiteDatabase storeClient2 = eventStoreClient15.getWritableDb();
                String[] strArr2 = {packageName, String.valueOf(Math.max(0, Math.min(1000000, eventStoreClient15.service.Oo().getMaxValue(packageName, CacheConfigs.maxEventsConfig))))};
                deletedRows = storeClient2.delete(Strings.KeyStrings.get("", ""), Strings.KeyStrings.get("", ""), strArr2);
            } catch (SQLiteException e) {
                eventStoreClient15.service.O〇〇〇o().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), e);
                deletedRows = 0L;
            }
            if (deletedRows > 0) {
                getLogger().〇oO00O().〇oO(Strings.KeyStrings.get("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), deletedRows);
            }
            EventRecord eventRecord = new EventRecord(this.appService, event.origin, packageName, event.name, event.timestamp, 0L, bundle3);
            EventStore2 eventStoreClient16 = this.database;
            requireInitialized(eventStoreClient16);
            MeasurementStats existingStats = eventStoreClient16.queryEntry(packageName, eventRecord.name);
            if (existingStats == null) {
                EventStore2 eventStoreClient17 = this.database;
                requireInitialized(eventStoreClient17);
                long countForApp = eventStoreClient17.countForApp(packageName);
                if (countForApp >= getSettings().getMaxPerApp(packageName) && isMeasurement) {
                    getLogger().O〇o8ooOo〇().Oo0(Strings.KeyStrings.get("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName),
                            this.appService.〇O8O00oo〇().〇o0〇o0(eventRecord.name), getSettings().getMaxPerApp(packageName));
                    getSettings2().〇o8OOoO0(callback, packageName, 8, null, null, 0);
                    return;
                }
                targetRecord = new MeasurementStats(packageName, eventRecord.name, 0L, 0L, 0L, eventRecord.timestamp, 0L, null, null, null, null);
            } else {
                eventRecord = eventRecord.withTimestamp(this.appService, existingStats.timestampMillis);
                targetRecord = existingStats.withFirst(eventRecord.timestamp);
            }
            EventStore2 eventStoreClient18 = this.database;
            requireInitialized(eventStoreClient18);
            eventStoreClient18.insertRecord(targetRecord);
            getTaskExecutor().checkNotNull();
            checkInitialized();
            Preconditions.checkNotNull(eventRecord);
            Preconditions.checkNotNull(request);
            Preconditions.checkNotEmpty(eventRecord.origin);
            Preconditions.checkArgument(eventRecord.origin.equals(request.appId));
            ProtoBuilder builder = SessionConfig.newBuilder();
            builder.validate();
            Strings.KeyStrings.get("", "");
            builder.clearDetails();
            if (!TextUtils.isEmpty(request.appId)) {
                builder.setTag(request.appId);
            }
            if (!TextUtils.isEmpty(request.origin)) {
                builder.setUrl(request.origin);
            }
            if (!TextUtils.isEmpty(request.name)) {
                builder.setTitle(request.name);
            }
            DeferredProvider.isReady();
            if (getSettings().isEnabled(null, CacheConfigs.falseFlagConfigL) && !TextUtils.isEmpty(request.host)) {
                builder.setHost(request.host);
            }
            long requestSize = request.size;
            if (requestSize != -2147483648L) {
                builder.setLevel((int) requestSize);
            }
            builder.setVersion(request.version);
            if (!TextUtils.isEmpty(request.scheme)) {
                builder.setScheme(request.scheme);
            }
            String payloadAppId = request.appId;
            Preconditions.checkNotNull(payloadAppId);
            builder.setPayload(getConsentFor(payloadAppId).getStatus(AppOwner.fromString(request.consent)).toPolicyString());
            if (TextUtils.isEmpty(builder.getDescription()) && !TextUtils.isEmpty(request.path)) {
                builder.setPath(request.path);
            }
            long requestTimestamp = request.timestamp;
            if (requestTimestamp != 0) {
                builder.setUpdatedAt(requestTimestamp);
            }
            builder.setSequence(request.priority);
            ArrayList sessionIds = null;
            EventFormatter formatter = this.bundleHelper;
            requireInitialized(formatter);
            Map cacheMap = CacheConfigs.queryCacheMap(formatter.eventStore.appService.〇O8());
            if (!(cacheMap == null || cacheMap.size() == 0)) {
                sessionIds = new ArrayList();
                int num = (Integer) CacheConfigs.tenConfig.get(null);
                for (Map.Entry entry : (Set<Map.Entry>) cacheMap.entrySet()) {
                    if (((String) entry.getKey()).startsWith(Strings.KeyStrings.get("", ""))) {
                        try {
                            int parseInt = Integer.parseInt((String) entry.getValue());
                            if (parseInt != 0) {
                                sessionIds.add(Integer.valueOf(parseInt));
                                if (sessionIds.size() >= num) {
                                    formatter.measurementService.O〇〇〇o().〇oO00O().〇o0〇o0(Strings.KeyStrings.get("", ""), sessionIds.size());
                                    break;
                                }
                            } else {
                                continue;
                            }
                        } catch (NumberFormatException e) {
                            formatter.measurementService.O〇〇〇o().〇oO00O().〇o0〇o0(Strings.KeyStrings.get("", ""), e);
                        }
                    }
                }
                if (sessionIds.size() == 0) {
                    sessionIds = null;
                }
            }
            if (sessionIds != null) {
                builder.addAllItems(sessionIds);
            }
            String consentAppId = request.appId;
            Preconditions.checkNotNull(consentAppId);
            AppOwner consent = getConsentFor(consentAppId).getStatus(AppOwner.fromString(request.consent));
            com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 consentKey = com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇;
            if (consent.hasKey(consentKey)) {
                Pair label = this.owner.getLabel(request.appId, consent);
                if (!TextUtils.isEmpty((CharSequence) label.first) && request.isSigned) {
                    builder.setAgent((String) label.first);
                    if (label.second != null) {
                        builder.setEnabled((Boolean) label.second);
                    }
                }
            }
            this.appService.o0o8〇().OO〇8();
            String model = Build.MODEL;
            builder.setModel(model);
            this.appService.o0o8〇().OO〇8();
            String release = Build.VERSION.RELEASE;
            builder.setLocale(release);
            int kind = (int) this.appService.o0o8〇().O〇o8ooOo〇();
            builder.setKind(kind);
            String offset = this.appService.o0o8〇().〇8〇0();
            builder.setPrefix(offset);
            SignatureRegistry config = getSettings();
            CacheConfig flag = CacheConfigs.trueFlagConfigE;
            if (!config.isEnabled(null, flag)) {
                builder.setSeed(request.language);
            }
            if (this.appService.Oo0()) {
                builder.getName();
                if (!TextUtils.isEmpty(null)) {
                    builder.clearSeed();
                    throw null;
                }
            }
            EventStore2 eventStoreClient19 = this.database;
            requireInitialized(eventStoreClient19);
            AppMetadata appMetadata2 = eventStoreClient19.queryAppMetadata(request.appId);
            if (appMetadata2 == null) {
                appMetadata2 = new AppMetadata(this.appService, request.appId);
                appMetadata2.setVersion(this.getStatusCode(consent));
                appMetadata2.setAuthority(request.authority);
                appMetadata2.setNamespace(request.scheme);
                if (consent.hasKey(consentKey)) {
                    appMetadata2.setQuery(this.owner.getPrefix(request.appId));
                }
                appMetadata2.setLocale(0L);
                appMetadata2.setRetryDelay(0L);
                appMetadata2.setRetryAfter(0L);
                appMetadata2.setUpdatedAt(request.name);
                appMetadata2.setSequence(request.size);
                appMetadata2.setPath(request.origin);
                appMetadata2.setSize(request.version);
                appMetadata2.setOffset(request.timestamp);
                appMetadata2.setExpiry(request.isLocal);
                if (!getSettings().isEnabled(null, flag)) {
                    appMetadata2.setTimestamp(request.language);
                }
                appMetadata2.setPriority(request.priority);
                EventStore2 eventStoreClient20 = this.database;
                requireInitialized(eventStoreClient20);
                eventStoreClient20.insertAppMetadata(appMetadata2);
            }
            if (consent.hasKey(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O) && !TextUtils.isEmpty(appMetadata2.getAgentName())) {
                String agentName = appMetadata2.getAgentName();
                Preconditions.checkNotNull(agentName);
                builder.setFingerprint(agentName);
            }
            if (!TextUtils.isEmpty(appMetadata2.getFingerprint())) {
                String fingerprint = appMetadata2.getFingerprint();
                Preconditions.checkNotNull(fingerprint);
                builder.setPrefixAgent(fingerprint);
            }
            EventStore2 eventStoreClient21 = this.database;
            requireInitialized(eventStoreClient21);
            List<CacheItem> itemList = eventStoreClient21.getEventRecords(request.appId);
            for (int i = 0; i < itemList.size(); i++) {
                FlagsBuilder attributeBuilder = RecordMessage.newBuilder();
                attributeBuilder.putString(itemList.get(i).name);
                attributeBuilder.putDuration(itemList.get(i).origin);
                EventFormatter formatter2 = this.bundleHelper;
                requireInitialized(formatter2);
                formatter2.putValue(attributeBuilder, itemList.get(i).value);
                builder.addItem(attributeBuilder);
            }
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                EventStore2 eventStoreClient22 = this.database;
                requireInitialized(eventStoreClient22);
                SessionConfig sessionConfig = (SessionConfig) builder.build();
                eventStoreClient22.updateCounterPrep();
                eventStoreClient22.beginTransaction2();
                Preconditions.checkNotNull(sessionConfig);
                Preconditions.checkNotEmpty(sessionConfig.getName3());
                byte[] resultBlob = sessionConfig.toByteArray();
                EventFormatter formatter3 = eventStoreClient22.dbHelper.bundleHelper;
                requireInitialized(formatter3);
                long nodeId2 = formatter3.gzip(resultBlob);
                ContentValues contentValues = new ContentValues();
                contentValues.put(Strings.KeyStrings.get("", ""), sessionConfig.getName3());
                contentValues.put(Strings.KeyStrings.get("", ""), Long.valueOf(nodeId2));
                contentValues.put(Strings.KeyStrings.get("", ""), resultBlob);
                try {
                    eventStoreClient22.getWritableDb().insertWithOnConflict(Strings.KeyStrings.get("", ""), null, contentValues, 4);
                } catch (SQLiteException e3) {
                    eventStoreClient22.service.O〇〇〇o().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(sessionConfig.getName3()), e3);
                    throw e3;
                }
                EventStore2 eventStoreClient23 = this.database;
                requireInitialized(eventStoreClient23);
                Iterator<String> it = eventRecord.params.bundle.keySet().iterator();
                boolean isFlagged = false;
                while (it.hasNext()) {
                    if (Strings.KeyStrings.get("", "").equals(it.next())) {
                        isFlagged = true;
                        break;
                    }
                }
                if (!isFlagged) {
                    ConfigStore configStore2 = this.configStore;
                    requireInitialized(configStore2);
                    boolean hasReviewed = configStore2.isAvailable(eventRecord.origin, eventRecord.name);
                    EventStore2 eventStoreClient24 = this.database;
                    requireInitialized(eventStoreClient24);
                    TimeSpan dailyCounts = eventStoreClient24.getCount2(getDb(), eventRecord.origin, false, false);
                    isFlagged = hasReviewed && dailyCounts.minTime < getSettings().getMaxValue(eventRecord.origin, CacheConfigs.hundredThousandConfigB);
                }
                eventStoreClient23.updateCounterPrep();
                eventStoreClient23.beginTransaction2();
                Preconditions.checkNotNull(eventRecord);
                Preconditions.checkNotEmpty(eventRecord.origin);
                EventFormatter formatter4 = eventStoreClient23.dbHelper.bundleHelper;
                requireInitialized(formatter4);
                byte[] publishedData = formatter4.serialize(eventRecord).toByteArray();
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put(Strings.KeyStrings.get("", ""), eventRecord.origin);
                contentValues2.put(Strings.KeyStrings.get("", ""), eventRecord.name);
                contentValues2.put(Strings.KeyStrings.get("", ""), Long.valueOf(eventRecord.timestamp));
                contentValues2.put(Strings.KeyStrings.get("", ""), Long.valueOf(nodeId2));
                contentValues2.put(Strings.KeyStrings.get("", ""), publishedData);
                contentValues2.put(Strings.KeyStrings.get("", ""), Integer.valueOf(isFlagged ? 1 : 0));
                try {
                    if (eventStoreClient23.getWritableDb().insert(Strings.KeyStrings.get("", ""), null, contentValues2) == -1L) {
                        eventStoreClient23.service.O〇〇〇o().O〇o8ooOo〇().〇o0〇o0(Strings.KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(eventRecord.origin));
                    } else {
                        this.lastAttemptMillis = 0L;
                    }
                } catch (SQLiteException e2) {
                    eventStoreClient23.service.O〇〇〇o().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(eventRecord.origin), e2);
                }
            } catch (IOException e4) {
                getLogger().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(builder.getName()), e4);
            }
            EventStore2 eventStoreClient25 = this.database;
            requireInitialized(eventStoreClient25);
            eventStoreClient25.updateCounters();
        } finally {
            EventStore2 eventStoreClient27 = this.database;
            requireInitialized(eventStoreClient27);
            eventStoreClient27.endTransaction3();
        }
        scheduleUpload();
        getLogger().〇O8O00oo〇().〇o0〇o0(Strings.KeyStrings.get("", ""), ((System.nanoTime() - startNanos) + 500000L) / 1000000L);
    }

}
