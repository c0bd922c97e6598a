package app.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;
import flags.BundleMessage;
import app.flags.FlagsBuilder;
import flags.ProtoBuilder;
import app.flags.RecordMessage;
import java.nio.channels.FileLock;
import java.util.Map;
import app.upload.KeyStrings;

public final class AppEventStore implements ServiceContext {
    public static volatile AppEventStore INSTANCE;
    public AudienceFilterEvaluator helper;
    public int retryCount;
    public boolean uploading;
    public FileLock fileLock;
    public NoopTaskRunner eventFilter;
    public int batchSize;
    public EventStore2 database;
    public boolean uploadScheduled;
    public ConnectivityReceiver connectivity;
    public boolean initialized;
    public PropertyRecord lastPropertyRecord;
    public final com.google.android.gms.measurement.internal.u3007oO_2 appService;
    public final ConfigProvider appConfig;
    public final BundleHelper bundleHelper;
    public final ConfigStore sessionTracker;
    public final Map pendingCallbacks;

    /**
     * Returns the consent settings of the given app, reading them from the database when they are
     * not cached yet.
     */
    public final ConsentSettings getConsentSettings(String appId) {
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        ConsentSettings settings = (ConsentSettings) pendingCallbacks.get(appId);
        if (settings == null) {
            EventStore2 store = database;
            requireInitialized(store);
            Preconditions.checkNotNull(appId);
            store.assertOnWorkerThread();
            store.checkInitialized();
            String[] args = {appId};
            SQLiteDatabase db = store.getWritableDatabase();
            String query = KeyStrings.get("",
                    "");
            Cursor cursor = null;
            String value;
            try {
                cursor = db.rawQuery(query, args);
                if (cursor.moveToFirst()) {
                    value = cursor.getString(0);
                } else {
                    value = KeyStrings.get("", "");
                }
            } catch (SQLiteException e) {
                store.service.getLogger().Oo0
                        .〇oO(KeyStrings.get("",
                        ""), query, e);
                throw e;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            settings = ConsentSettings.fromString(value);
            putRecord(appId, settings);
        }
        return settings;
    }

    public final com.google.android.gms.measurement.internal.u3007O_2 getAppService() {
        com.google.android.gms.measurement.internal.u3007oO_2 service = appService;
        Preconditions.checkNotNull(service);
        return service.〇o08o();
    }

    /**
     * Handles an incoming event and passes it on for processing.
     *
     * @param parcel The event parcel.
     * @param token The upload request object.
     */
    public final void handleEvent(EventParcel parcel, UploadRequest token) {
        EventParcel event = parcel;
        UploadRequest upload = token;
        Preconditions.checkNotEmpty(upload.appId);
        UserEvent measurementEvent = UserEvent.fromRequest(event);

        com.google.android.gms.measurement.internal.u3007O_2 eventUtils = getAppService();
        Bundle eventParams = measurementEvent.params;
        EventStore2 store = database;
        requireInitialized(store);
        eventUtils.〇O〇(eventParams, store.loadEventParams(upload.appId));
        getAppService()
                .〇o08o(measurementEvent, getSettings().getBoundedCount(upload.appId));
        event = measurementEvent.toRequest();

        // Matching events carry a value that is stored as a user attribute.
        if (KeyStrings.get("", "").equals(event.name)) {
            String value = KeyStrings.get("", "");
            ParcelableBundle params = event.params;
            String valuePath = KeyStrings.get("", "");
            if (value.equals(params.bundle.getString(valuePath))) {

                ParcelableBundle params1 = event.params;
                String key = KeyStrings.get("", "");

                String attributeValue = params1.bundle.getString(key);
                if (!TextUtils.isEmpty(attributeValue)) {

                    ValueParcel attribute =
                            new ValueParcel(KeyStrings.get("", ""), event.timestamp, attributeValue,
                                    KeyStrings.get("", ""));
                    recordEvent(attribute, upload);
                }
            }
        }

        processEvent2(event, upload);
    }

    /**
     * Adds the given amount to a counter user attribute and sets it on the event bundle.
     *
     * @param builder The bundle to set the counter on.
     * @param lastIndex The amount to add to the counter.
     * @param name Selects which of the two counters is updated.
     */
    public final void updateCounter(ProtoBuilder builder, long lastIndex, boolean name) {
        String value = name ? KeyStrings.get("", "") : KeyStrings.get("", "");
        EventStore2 store2 = database;
        requireInitialized(store2);
        CacheItem lastUserItem = store2.readCursorItem(builder.getQuery(), value);
        CacheItem currentUserItem;
        if (lastUserItem == null || lastUserItem.value == null) {
            currentUserItem = new CacheItem(builder.getQuery(), KeyStrings.get("", ""), value,
                    getConfig().getEventSink(), lastIndex);
        } else {
            currentUserItem = new CacheItem(builder.getQuery(), KeyStrings.get("", ""), value,
                    getConfig().getEventSink(), (Long) lastUserItem.value + lastIndex);
        }
        FlagsBuilder userProperty = RecordMessage.newBuilder4();
        userProperty.putString(value);
        userProperty.putDuration(getConfig().getEventSink());
        userProperty.putLong((Long) currentUserItem.value);
        RecordMessage userPropery = (RecordMessage) userProperty.build();
        int userPropertyIndex = BundleHelper.indexOfName(builder, value);
        if (userPropertyIndex >= 0) {
            // An already built message is copied before it is changed.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            BundleMessage.setRecord((BundleMessage) builder.instance, userPropertyIndex, userPropery);
        } else {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            BundleMessage.appendRecord((BundleMessage) builder.instance, userPropery);
        }
        if (lastIndex > 0) {
            EventStore2 store1 = database;
            requireInitialized(store1);
            store1.insertUserAttribute(currentUserItem);
            String conversionName = name ? KeyStrings.get("", "") : KeyStrings.get("", "");
            getLogger().Oo.〇oO(KeyStrings.get("", ""), conversionName,
                    currentUserItem.value);
        }
    }

    public final BundleHelper getClock() {
        requireInitialized(bundleHelper);
        return bundleHelper;
    }

    public final EventStore2 getDatabase() {
        requireInitialized(database);
        return database;
    }

    /**
     * Returns the connectivity receiver.
     *
     * @throws IllegalStateException If it has not been set.
     */
    public final ConnectivityReceiver requireConnection() {
        if (this.connectivity == null) {
            throw new IllegalStateException(
                    KeyStrings.get("", ""));
        }

        return this.connectivity;
    }

    /**
     * Stores the given conditional user attribute and, once it is active, the user attribute itself.
     *
     * @param param the conditional user attribute to be set.
     * @param token the upload request of the app.
     */
    public final void setUserAttribute(ConditionalPropertyParcel param, UploadRequest token) {
        ConditionalPropertyParcel property = param;
        UploadRequest request = token;
        Preconditions.checkNotNull(property);
        Preconditions.checkNotEmpty(property.name);
        Preconditions.checkNotNull(property.origin);
        Preconditions.checkNotNull(property.value);
        Preconditions.checkNotEmpty(property.value.name);
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        if (!hasAppIdentifier(request)) {
            return;
        }

        if (!request.isBatched) {
            upsertUserRecord(request);
            return;
        }

        ConditionalPropertyParcel conditionalPropertyParcel = new ConditionalPropertyParcel(property);
        boolean applyMerged = false;

        conditionalPropertyParcel.active = false;
        EventStore2 eventStore2 = database;
        requireInitialized(eventStore2);
        eventStore2.beginTransaction2();
        try {
            EventStore2 store2 = database;
            requireInitialized(store2);
            String conditionalPropertyKey = conditionalPropertyParcel.name;
            Preconditions.checkNotNull(conditionalPropertyKey);
            ConditionalPropertyParcel oldValue =
                    store2.readConditionalProperty((String) conditionalPropertyKey, conditionalPropertyParcel.value.name);

            if (oldValue != null && !oldValue.origin.equals(conditionalPropertyParcel.origin)) {
                getLogger().〇〇
                        .Oo0(KeyStrings.get("", ""),
                                appService.O〇80Oo0O.Oo0(conditionalPropertyParcel.value.name),
                                conditionalPropertyParcel.origin, oldValue.origin);
            }

            if (oldValue != null && oldValue.active) {
                // The stored property is already active: take over its state.
                conditionalPropertyParcel.origin = oldValue.origin;
                conditionalPropertyParcel.creationTime = oldValue.creationTime;
                conditionalPropertyParcel.triggerTimeout = oldValue.triggerTimeout;
                conditionalPropertyParcel.triggerEventName = oldValue.triggerEventName;
                conditionalPropertyParcel.timedOutParams = oldValue.timedOutParams;
                conditionalPropertyParcel.active = true;

                // Keep the time stamp the same when updating the property value
                ValueParcel prevValue = conditionalPropertyParcel.value;
                conditionalPropertyParcel.value =
                        new ValueParcel(prevValue.name, oldValue.value.timestamp, prevValue.getValue(),
                                oldValue.value.origin);
            } else if (TextUtils.isEmpty(conditionalPropertyParcel.triggerEventName)) {
                // Without a trigger event the property is active from its creation time.
                ValueParcel prevValue = conditionalPropertyParcel.value;
                ValueParcel newValue =
                        new ValueParcel(prevValue.name, conditionalPropertyParcel.creationTime, prevValue.getValue(),
                                conditionalPropertyParcel.value.origin);
                conditionalPropertyParcel.value = newValue;
                conditionalPropertyParcel.active = true;
                applyMerged = true;
            }
            if (conditionalPropertyParcel.active) {
                // Store the active property as a user attribute
                ValueParcel value = conditionalPropertyParcel.value;
                String conditionalPropertyName = conditionalPropertyParcel.name;

                Preconditions.checkNotNull(conditionalPropertyName);
                Object propertyValue = value.getValue();
                Preconditions.checkNotNull(propertyValue);
                CacheItem newUserAttribute =
                        new CacheItem((String) conditionalPropertyName, conditionalPropertyParcel.origin,
                                value.name, value.timestamp, propertyValue);
                EventStore2 store3 = database;
                requireInitialized(store3);
                boolean inserted = store3.insertUserAttribute(newUserAttribute);
                if (inserted) {
                    getLogger().O〇80Oo0O
                            .Oo0(KeyStrings.get("", ""),
                                    conditionalPropertyParcel.name,
                                    appService.O〇80Oo0O.Oo0(newUserAttribute.key), newUserAttribute.value);
                } else {
                    // If failed to update then log an error
                    getLogger().Oo0
                            .Oo0(KeyStrings.get("", ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(conditionalPropertyParcel.name),
                                    appService.O〇80Oo0O.Oo0(newUserAttribute.key), newUserAttribute.value);
                }
                if (applyMerged && conditionalPropertyParcel.timedOutParams != null) {
                    // Process the stored event at the creation time
                    EventParcel timedOutEvent = new EventParcel(conditionalPropertyParcel.timedOutParams, conditionalPropertyParcel
                            .creationTime);
                    processEvent(timedOutEvent, request);
                }
            }
            // Update current value in the store
            EventStore2 store4 = database;
            requireInitialized(store4);
            if (store4.insertConditionalProperty(conditionalPropertyParcel)) {
                // Log the new conditional user attribute
                getLogger().O〇80Oo0O
                        .Oo0(KeyStrings.get("", ""),
                                conditionalPropertyParcel.name, appService.O〇80Oo0O.Oo0(conditionalPropertyParcel
                                        .value.name),
                                conditionalPropertyParcel.value.getValue());
            } else {
                // If failed to update then log an error
                getLogger().Oo0
                        .Oo0(KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(conditionalPropertyParcel.name),
                                appService.O〇80Oo0O.Oo0(conditionalPropertyParcel.value.name),
                                conditionalPropertyParcel.value.getValue());
            }
            EventStore2 store6 = database;
            requireInitialized(store6);
            store6.markTransactionSuccessful();
        } finally {
            EventStore2 store5 = database;
            requireInitialized(store5);
            store5.endTransaction2();
        }
    }

    public final boolean hasStoredData() {
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        EventStore2 store2 = database;
        requireInitialized(store2);
        if (store2.queryForLong(KeyStrings.get("", ""), null) != 0L) {
            return true;
        }
        EventStore2 store3 = database;
        requireInitialized(store3);
        if (!TextUtils.isEmpty(store3.getFirstAppId())) {
            return true;
        }

        return false;
    }
}
