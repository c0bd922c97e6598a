package app.upload;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import app.flags.EventParam;
import app.flags.ListBuilder;
import app.flags.PageInfo;
import app.upload.KeyStrings;
import com.google.android.gms.common.internal.Preconditions;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

public final class AppEventStore implements ServiceContext {
    public final com.google.android.gms.measurement.internal.u3007oO_2 appService;
    public final ParamHelper bundleHelper;
    public final ConfigStore sessionTracker;
    public PropertyRecord lastPropertyRecord;
    public int retryCount;
    public boolean connected = false;
    public String appId;
    public NamedThreadFactory helper;
    public FileLock fileLock;
    public List cachedEvents;
    public List pendingBatches;
    public long lastAttemptMillis;
    public List observers;
    public EventStore2 database;

    // Deletes a stored conditional property and, when it carries one, logs its clear event.
    public final void removeConditionalProperty(ConditionalProperty property, UploadRequest request) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotEmpty(property.appId);
        Preconditions.checkNotNull(property.userProperty);
        Preconditions.checkNotEmpty(property.userProperty.name);
        getTaskExecutor().assertOnPriorityThread();
        assertInitialized();
        if (!isValidRequest(request)) {
            return;
        }
        if (request.batch) {
            requireInitialized(database);
            database.beginTransaction();
            try {
                loadApp(request);
                String appId = property.appId;
                Preconditions.checkNotNull(appId);
                requireInitialized(database);
                ConditionalProperty existing = database.getConditionalProperty(appId, property.userProperty.name);
                if (existing != null) {
                    getLogger().O〇80Oo0O.〇oO(KeyStrings.getKey("", ""), property.appId,
                            appService.O〇80Oo0O.Oo0(property.userProperty.name));
                    requireInitialized(database);
                    database.deleteConditionalProperty(appId, property.userProperty.name);
                    if (existing.active) {
                        requireInitialized(database);
                        database.deleteUserAttribute(appId, property.userProperty.name);
                    }
                    EventParcel clearEvent = property.clearEvent;
                    if (clearEvent != null) {
                        EventParams params = clearEvent.params;
                        Bundle bundle = params != null ? params.toBundle() : null;
                        com.google.android.gms.measurement.internal.u3007O_2 utils = getUtils();
                        EventParcel source = property.clearEvent;
                        Preconditions.checkNotNull(source);
                        EventParcel event = utils.O〇〇8〇(appId, source.name,
                                bundle, existing.origin, property.clearEvent.time, true, true);
                        Preconditions.checkNotNull(event);
                        processEvent(event, request);
                    }
                } else {
                    getLogger().〇〇.〇oO(KeyStrings.getKey("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(property.appId),
                            appService.O〇80Oo0O.Oo0(property.userProperty.name));
                }
                requireInitialized(database);
                database.setTransactionSuccessful();
            } finally {
                requireInitialized(database);
                database.endTransaction();
            }
            return;
        }
        loadApp(request);
    }

    @Override
    public final com.google.android.gms.measurement.internal.u3007O8_2 getLogger() {
        com.google.android.gms.measurement.internal.u3007oO_2 service = appService;
        Preconditions.checkNotNull(service);
        return service.O〇〇〇o();
    }

    public final void setSession(String id, PropertyRecord record) {
        getTaskExecutor().assertOnPriorityThread();
        String currentAppId = appId;
        if (currentAppId == null || currentAppId.equals(id) || record != null) {
            appId = id;
            lastPropertyRecord = record;
        }
    }

    public final boolean mergeCounts(ListBuilder eventListBuilder, ListBuilder conditionalPropBuilder) {
        Preconditions.O8〇oO8〇88(KeyStrings.getKey("", "").equals(eventListBuilder.getLabel()));
        requireInitialized(bundleHelper);
        EventParam eventProp =
                ParamHelper.findByName((PageInfo) eventListBuilder.getPageInfo(), KeyStrings.getKey("", ""));
        String eventPropValue = eventProp == null ? null : eventProp.getValue();
        requireInitialized(bundleHelper);
        EventParam conditionalProp =
                ParamHelper.findByName((PageInfo) conditionalPropBuilder.getPageInfo(), KeyStrings.getKey("", ""));
        String conditionalPropValue = conditionalProp == null ? null : conditionalProp.getValue();
        if (conditionalPropValue != null && conditionalPropValue.equals(eventPropValue)) {
            Preconditions.O8〇oO8〇88(KeyStrings.getKey("", "").equals(eventListBuilder.getLabel()));
            requireInitialized(bundleHelper);
            EventParam eventVal =
                    ParamHelper.findByName((PageInfo) eventListBuilder.getPageInfo(), KeyStrings.getKey("", ""));
            if (eventVal != null && eventVal.isActive() && eventVal.getCount() > 0) {
                long eventCount = eventVal.getCount();
                requireInitialized(bundleHelper);
                EventParam conditionalVal =
                        ParamHelper.findByName((PageInfo) conditionalPropBuilder.getPageInfo(), KeyStrings.getKey("", ""));
                long newCount = eventCount;
                if (conditionalVal != null && conditionalVal.getCount() > 0) {
                    long conditionalCount = conditionalVal.getCount();
                    newCount = eventCount + conditionalCount;
                }
                requireInitialized(bundleHelper);
                ParamHelper.putParam(conditionalPropBuilder, KeyStrings.getKey("", ""), newCount);
                requireInitialized(bundleHelper);
                ParamHelper.putParam(eventListBuilder, KeyStrings.getKey("", ""), 1L);
            }
            return true;
        } else {
            return false;
        }
    }

    // Removes every row stored for the request's app from the tracked tables.
    public final void deleteAppEvents(UploadRequest uploadRequest) {
        if (cachedEvents != null) {
            pendingBatches = new ArrayList();
            pendingBatches.addAll(cachedEvents);
        }
        EventStore2 database = this.database;
        requireInitialized(database);
        String appId = uploadRequest.appId;
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotEmpty(appId);
        database.prepareDelete();
        database.beginDelete();
        try {
            SQLiteDatabase db = database.getWritableDb();
            String[] appIdArr = new String[]{appId};
            int rowsDeleted = db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr);
            if (rowsDeleted > 0) {
                database.appEventStore.getLogger().Oo.〇oO(KeyStrings.getKey("", ""), appId, rowsDeleted);
            }
        } catch (SQLiteException error) {
            database.appEventStore.getLogger().Oo0.〇oO(KeyStrings.getKey("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), error);
        }
        if (uploadRequest.batch) {
            handleUploadRequest(uploadRequest);
        }
    }

}
