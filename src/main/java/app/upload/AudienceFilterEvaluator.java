/*
 * Evaluates one app's stored filters against a batch of events (list) and property records
 * (list1), then saves and returns the per-filter results. Each call resets the instance fields. It
 * seeds filterStates with a ScreenEventStats per filter from previously saved Message2 rows,
 * trimming those rows first when an event carries a particular label. It then runs each event's
 * stored ItemBatch conditions through AudienceFilterType and each property's stored ProtoConfig
 * conditions through ConditionOp. Passing results are merged into filterStates, and failing filter
 * ids go into failedFilterIds. Finally, every filter that never failed is built into a
 * ConfigMessage2, its primary message is written back to the database, and the list is returned.
 */
package app.upload;

import app.flags.ConfigBuilder2;
import app.flags.ConfigMessage2;
import app.flags.FeatureFlags;
import app.flags.ItemBatch;
import app.flags.EmptyRecordBuilder;
import app.flags.LongListMessage;
import app.flags.Message2;
import app.flags.ProtoConfig;
import app.flags.DefaultSettings;
import app.flags.PageInfo;
import app.flags.DefaultHolder;
import app.flags.RecordMessage;
import app.flags.StateProvider;
import measurement.EventUtils;

import androidx.collection.ArrayMap;
import app.upload.KeyStrings;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007O8_2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AudienceFilterEvaluator extends GuardedTask {
    public String appId;
    /**
     * Maps filter id to its ScreenEventStats. Each evaluateAudienceFilters call replaces it with a
     * new ArrayMap. The states left in it at the end, minus failed ids, become that call's output.
     */
    public Map filterStates;
    /**
     * Ids of filters that failed a condition during the current call. Once an id is here, its
     * remaining conditions are skipped and its state is dropped before the results are written.
     */
    public Set failedFilterIds;
    /**
     * Both times are in milliseconds and may be null. They are passed as given to every condition
     * evaluator. Stored timestamps are overridden only when both are non-null.
     */
    public Long startTimeMillis;
    public Long endTimeMillis;

    public AudienceFilterEvaluator(AppEventStore clock) {
        super(clock);
    }

    /**
     * Returns false when the filter has no state yet. Otherwise it returns bit revision of that
     * state's firstBooleans. Callers pass a batch count or a filter revision as the bit index.
     */
    public final boolean hasResult(int filterId, int revision) {
        ScreenEventStats state = (ScreenEventStats) this.filterStates.get(Integer.valueOf(filterId));
        if (state == null) return false;
        return state.firstBooleans.get(revision);
    }

    /**
     * Lazily creates an empty state bound to the current appId. It is meant to be called during
     * evaluateAudienceFilters, after appId and filterStates have been set for that call.
     */
    public final ScreenEventStats getOrCreateFilterState(Integer filterId) {
        if (this.filterStates.containsKey(filterId)) {
            return (ScreenEventStats) this.filterStates.get(filterId);
        }
        ScreenEventStats state = new ScreenEventStats(this, this.appId);
        this.filterStates.put(filterId, state);
        return state;
    }

    @Override
    public final boolean execute() {
        return false;
    }

    /**
     * s is the app id and must be non-empty; both lists must be non-null, or Preconditions throws
     * before any state changes. The two Long arguments become the start and end times, and the
     * result holds one ConfigMessage2 per filter that never failed.
     */
    public final List evaluateAudienceFilters(String s, List list, List list1, Long long1, Long long2) {
        Preconditions.checkNotEmpty(s);
        Preconditions.checkNotNull(list);
        Preconditions.checkNotNull(list1);
        // Every call starts from fresh sets and maps, so states and failures from an earlier call
        // never leak into this one.
        this.appId = s;
        this.failedFilterIds = new HashSet();
        this.filterStates = new ArrayMap();
        this.startTimeMillis = long1;
        this.endTimeMillis = long2;
        // Set when any event's label equals the looked-up string. It enables the column reset
        // below and the trimming of saved results.
        boolean hasNullFilter = false;
        for (PageInfo definition : (List<PageInfo>) list) {
            if (KeyStrings.get("", "").equals(definition.getLabel())) {
                hasNullFilter = true;
                break;
            }
        }
        DefaultHolder.ensureInitialized();
        boolean featureEnabled = runtime.config.isEnabled(this.appId, CacheConfigs.falseFlagConfigE);
        DefaultHolder.ensureInitialized();
        // Both flags must be true for stored ItemBatch rows to be loaded here and for their
        // timestamps to be applied to the seeded states later.
        boolean featureEnabled2 = runtime.config.isEnabled(this.appId, CacheConfigs.falseFlagConfigD);
        // For a matching label, one column of every row belonging to this app is set to 0. A
        // SQLite failure is only logged, and evaluation continues.
        if (hasNullFilter) {
            EventStore2 eventStore2 = this.store.getDatabase();
            String appId2 = this.appId;
            eventStore2.checkOpen();
            eventStore2.ensureWritable();
            Preconditions.checkNotEmpty(appId2);
            ContentValues contentValues = new ContentValues();
            contentValues.put(KeyStrings.get("", ""), Integer.valueOf(0));
            try {
                SQLiteDatabase database = eventStore2.getWritableDb();
                String[] whereArgs = new String[] {appId2};
                database.update(KeyStrings.get("", ""), contentValues, KeyStrings.get("", ""), whereArgs);
            } catch (SQLiteException sqlException) {
                eventStore2.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId2), sqlException);
            }
        }
        // Stays empty unless both flags are on. A later lookup in it then returns null, and no
        // timestamps are overridden.
        Map map = Collections.emptyMap();
        if (featureEnabled2 && featureEnabled) {
            EventStore2 eventStore2 = this.store.getDatabase();
            String appId2 = this.appId;
            Preconditions.checkNotEmpty(appId2);
            ArrayMap cache = new ArrayMap();
            SQLiteDatabase database = eventStore2.getWritableDb();
            Cursor cursor = null;
            try {
                try {
                    String[] cols = new String[] {KeyStrings.get("", ""), KeyStrings.get("", "")};
                    String[] whereArgs = new String[] {appId2};
                    cursor = database.query(KeyStrings.get("", ""), cols, KeyStrings.get("", ""), whereArgs, null, null, null);
                    // No rows keeps the empty map. Otherwise batches are grouped under the int in
                    // column 0, and several rows with the same id append to one list.
                    if (!cursor.moveToFirst()) {
                        map = Collections.emptyMap();
                    } else {
                        do {
                            byte[] data = cursor.getBlob(1);
                            ItemBatch parsed;
                            try {
                                // A blob that fails to parse is logged and skipped. Because this
                                // is a do-while, continue jumps to moveToNext, so the cursor still
                                // advances.
                                parsed = (ItemBatch) ((EmptyRecordBuilder) EventUtils.mergeFrom(ItemBatch.newBuilder6(), data)).build();
                            } catch (IOException e) {
                                eventStore2.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId2), e);
                                continue;
                            }
                            // Only batches that report hasLabel are kept; all others are silently
                            // ignored.
                            if (parsed.hasLabel()) {
                                Integer recordId = cursor.getInt(0);
                                List batchList = (List) cache.get(recordId);
                                if (batchList == null) {
                                    batchList = new ArrayList();
                                    cache.put(recordId, batchList);
                                }
                                batchList.add(parsed);
                            }
                        } while (cursor.moveToNext());
                        map = cache;
                    }
                } catch (SQLiteException sqlException) {
                    eventStore2.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId2), sqlException);
                    map = Collections.emptyMap();
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Loads the saved Message2 for each filter id of this app. If two rows share an id, the
        // later row overwrites the earlier one in the cache.
        EventStore2 eventStore2 = this.store.getDatabase();
        String appId2 = this.appId;
        eventStore2.checkOpen();
        eventStore2.ensureWritable();
        Preconditions.checkNotEmpty(appId2);
        SQLiteDatabase database = eventStore2.getWritableDb();
        Cursor cursor = null;
        Map map3;
        try {
            try {
                String[] cols = new String[] {KeyStrings.get("", ""), KeyStrings.get("", "")};
                String[] whereArgs = new String[] {appId2};
                cursor = database.query(KeyStrings.get("", ""), cols, KeyStrings.get("", ""), whereArgs, null, null, null);
                if (!cursor.moveToFirst()) {
                    map3 = Collections.emptyMap();
                } else {
                    ArrayMap cache = new ArrayMap();
                    map3 = cache;
                    do {
                        int streamId = cursor.getInt(0);
                        byte[] data = cursor.getBlob(1);
                        Message2 parsed;
                        try {
                            parsed = (Message2) ((ConfigBuilder2) EventUtils.mergeFrom(Message2.newBuilder(), data)).build();
                        } catch (IOException e) {
                            eventStore2.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId2), streamId, e);
                            continue;
                        }
                        cache.put(streamId, parsed);
                    } while (cursor.moveToNext());
                }
            } catch (SQLiteException sqlException) {
                eventStore2.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId2), sqlException);
                map3 = Collections.emptyMap();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Filters are seeded from saved results only when at least one saved row was read.
        if (!map3.isEmpty()) {
            // The ids are copied before trimming, so a filter dropped by trimming still gets a
            // state below, built from a null trimmed message.
            HashSet hashset = new HashSet(map3.keySet());
            Map currentResults;
            // Trimming applies only when the label scan above found a match. Otherwise the saved
            // messages are used unchanged.
            if (hasNullFilter) {
                String appId3 = this.appId;
                Preconditions.checkNotEmpty(appId3);
                Preconditions.checkNotNull(map3);
                ArrayMap trimmedResults = new ArrayMap();
                if (!map3.isEmpty()) {
                    EventStore2 eventStore3 = this.store.getDatabase();
                    eventStore3.checkOpen();
                    eventStore3.ensureWritable();
                    Preconditions.checkNotEmpty(appId3);
                    ArrayMap auditCache = new ArrayMap();
                    Map auditMap = auditCache;
                    SQLiteDatabase database1 = eventStore3.getWritableDb();
                    Cursor cursor1 = null;
                    try {
                        try {
                            String[] selectionArgs = new String[] {appId3, appId3};
                            // The same app id is bound to both placeholders. Each row pairs a
                            // filter id in column 0 with an int in column 1, and these are grouped
                            // into a list per filter id.
                            cursor1 = database1.rawQuery(KeyStrings.get("", ""), selectionArgs);
                            if (cursor1.moveToFirst()) {
                                do {
                                    Integer batchId = cursor1.getInt(0);
                                    List idList = (List) auditCache.get(batchId);
                                    if (idList == null) {
                                        idList = new ArrayList();
                                        auditCache.put(batchId, idList);
                                    }
                                    idList.add(Integer.valueOf(cursor1.getInt(1)));
                                } while (cursor1.moveToNext());
                            } else {
                                // No rows means no filter is trimmed, and every saved message
                                // passes through as it is.
                                auditMap = Collections.emptyMap();
                            }
                        } catch (SQLiteException sqlException) {
                            eventStore3.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId3), sqlException);
                            auditMap = Collections.emptyMap();
                        }
                    } finally {
                        if (cursor1 != null) {
                            cursor1.close();
                        }
                    }
                    // Walks every saved filter to decide whether its message is kept, rebuilt or
                    // dropped.
                    for (Integer parsed : (Set<Integer>) map3.keySet()) {
                        int intValue = parsed;
                        Integer filterId = intValue;
                        Message2 message2 = (Message2) map3.get(filterId);
                        List intList = (List) auditMap.get(filterId);
                        // Filters with no listed ints skip to the end of this loop body and are
                        // copied unchanged.
                        if (intList != null && !intList.isEmpty()) {
                            List matchedValues = this.store.getClock().clearBits(message2.getValuesList(), intList);
                            // If clearBits on the values list returns an empty list, nothing is
                            // put, so the filter is absent from trimmedResults. Only a non-empty
                            // result yields a rebuilt message.
                            if (!matchedValues.isEmpty()) {
                                ConfigBuilder2 builder4 = (ConfigBuilder2) message2.toBuilder();
                                builder4.clearItems();
                                builder4.addAllItems(matchedValues);
                                List matchedLevelValues = this.store.getClock().clearBits(message2.getAttrList(), intList);
                                builder4.clearValues();
                                builder4.addAllValues(matchedLevelValues);
                                // On the rebuilt builder, setIndex is called with the position of
                                // each index entry whose key is in the filter's int list, and
                                // setOffset with the position of each offset whose value is in it.
                                for (int i = 0; i < message2.getIndexesCount(); i++) {
                                    if (intList.contains(message2.getIndex(i).getKey())) {
                                        builder4.setIndex(i);
                                    }
                                }
                                for (int i = 0; i < message2.getOffsetsCount(); i++) {
                                    if (intList.contains(message2.getOffset(i).getValue())) {
                                        builder4.setOffset(i);
                                    }
                                }
                                trimmedResults.put(intValue, (Message2) builder4.build());
                            }
                            // Skips the unchanged copy below, so a trimmed or dropped filter is
                            // never re-added in its original form.
                            continue;
                        }
                        trimmedResults.put(filterId, message2);
                    }
                }
                currentResults = trimmedResults;
            } else {
                currentResults = map3;
            }
            // Builds a fresh state for every originally saved id, replacing any state already
            // stored for that id.
            for (Integer parsed : (Set<Integer>) hashset) {
                int intValue = parsed;
                Message2 message = (Message2) currentResults.get(intValue);
                BitSet enabledBits = new BitSet();
                BitSet disabledBits = new BitSet();
                ArrayMap longValues = new ArrayMap();
                // Index entries that have a key map that key to their value, or to null when no
                // value is set. If keys repeat, the later entry wins.
                if (message != null && message.getIndexesCount() != 0) {
                    for (StateProvider entry : (List<StateProvider>) message.getIndexesList()) {
                        if (entry.hasKey()) {
                            longValues.put(entry.getKey(), entry.hasValue() ? Long.valueOf(entry.getValue()) : null);
                        }
                    }
                }
                ArrayMap levelValues = new ArrayMap();
                if (message != null && message.getOffsetsCount() != 0) {
                    for (LongListMessage longList : (List<LongListMessage>) message.getOffsetsList()) {
                        // Each offset list that has a value and at least one item contributes its
                        // last item. For example, items 10, 20, 30 store 30 under that value.
                        if (longList.hasValue() && longList.getItemsCount() > 0) {
                            levelValues.put(longList.getValue(), longList.getItem(longList.getItemsCount() - 1));
                        }
                    }
                }
                if (message != null) {
                    // Visits size * 64 bit positions, for example 0 to 127 for two words. A
                    // position set in the attr list goes into disabledBits, and if it is also set
                    // in the values list it goes into enabledBits and keeps its longValues entry.
                    // Every other visited position has its longValues key removed. Keys at or
                    // above size * 64 are never visited and stay.
                    for (int i = 0; i < message.getAttrList().size() * 64; i++) {
                        if (EventUtils.isBitSet(message.getAttrList(), i)) {
                            runtime.getLogger().verbose().log(KeyStrings.get("", ""), intValue, i);
                            disabledBits.set(i);
                            if (EventUtils.isBitSet(message.getValuesList(), i)) {
                                enabledBits.set(i);
                                continue;
                            }
                        }
                        longValues.remove(Integer.valueOf(i));
                    }
                }
                Integer filterId = intValue;
                // The state is built from the message as read from the database, not from the
                // trimmed copy.
                Message2 textMessage = (Message2) map3.get(filterId);
                if (featureEnabled2 && featureEnabled) {
                    List batches = (List) map.get(filterId);
                    // Requires a batch list for this filter and both times to be set. Each batch
                    // whose count is already a key in longValues or levelValues has that entry
                    // overwritten with a time in whole seconds.
                    if (batches != null && this.endTimeMillis != null && this.startTimeMillis != null) {
                        for (ItemBatch item : (List<ItemBatch>) batches) {
                            int itemId = item.getCount();
                            // Integer division truncates; for example, 90500 ms becomes 90. Active
                            // batches use the start time instead of the end time.
                            long eventTime = this.endTimeMillis / 1000L;
                            if (item.isActive()) {
                                eventTime = this.startTimeMillis / 1000L;
                            }
                            Integer recordId = itemId;
                            if (longValues.containsKey(recordId)) {
                                longValues.put(recordId, eventTime);
                            }
                            if (levelValues.containsKey(recordId)) {
                                levelValues.put(recordId, eventTime);
                            }
                        }
                    }
                }
                ScreenEventStats screenEventStats = new ScreenEventStats(this, this.appId, textMessage, enabledBits, disabledBits, longValues, levelValues);
                this.filterStates.put(intValue, screenEventStats);
            }
        }
        // Evaluates event conditions. Each event is handled in list order, and its conditions may
        // read states seeded above or merged by earlier events.
        if (!list.isEmpty()) {
            PropertyStore propertyStore = new PropertyStore(this);
            ArrayMap eventFilterCache = new ArrayMap();
            for (PageInfo definition : (List<PageInfo>) list) {
                PageInfo filterEvt = propertyStore.loadEvent(this.appId, definition);
                // Events that loadEvent cannot resolve are skipped without touching any stored
                // counters.
                if (filterEvt == null) {
                    continue;
                }
                EventStore2 eventStore2b = this.store.getDatabase();
                String appId4 = this.appId;
                String eventName = filterEvt.getLabel();
                MeasurementStats stats = eventStore2b.queryEntry(appId4, definition.getLabel());
                MeasurementStats updatedStats;
                // With no stored record, a first record is created with its three counters at 1
                // and its first timestamp taken from the event. Otherwise the first three counters
                // are each raised by 1 and the other fields are copied.
                if (stats == null) {
                    eventStore2b.runtime.getLogger().warning().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId4),
                            eventStore2b.runtime.getFormatter().formatEventName(eventName));
                    updatedStats = new MeasurementStats(appId4, definition.getLabel(), 1L, 1L, 1L,
                            definition.getTimestamp(), 0L, null, null, null, null);
                } else {
                    updatedStats = new MeasurementStats(stats.name, stats.origin, stats.timestampMillis + 1L,
                            stats.eventCount + 1L, stats.sessionCount + 1L, stats.firstTimestamp, stats.lastTimestamp,
                            stats.minValue, stats.maxValue, stats.avgValue, stats.enabled);
                }
                // The updated record is written before any condition runs, so its counters advance
                // even if every filter fails.
                this.store.getDatabase().insertRecord(updatedStats);
                // This is the value read after the increment, and it is handed to every condition
                // evaluated for this event.
                long timestampMillis = updatedStats.timestampMillis;
                String key2 = filterEvt.getLabel();
                // Conditions are cached per event label, so each label is queried at most once per
                // call. An empty result is cached too, so labels with no conditions are not
                // queried again.
                Map recordMap = (Map) eventFilterCache.get(key2);
                if (recordMap == null) {
                    EventStore2 eventStore2c = this.store.getDatabase();
                    String appId5 = this.appId;
                    eventStore2c.checkOpen();
                    eventStore2c.ensureWritable();
                    Preconditions.checkNotEmpty(appId5);
                    Preconditions.checkNotEmpty(key2);
                    ArrayMap hashmap2 = new ArrayMap();
                    SQLiteDatabase database1 = eventStore2c.getWritableDb();
                    Cursor cursor1 = null;
                    try {
                        try {
                            String[] cols = new String[] {KeyStrings.get("", ""), KeyStrings.get("", "")};
                            String[] selectionArgs = new String[] {appId5, key2};
                            cursor1 = database1.query(KeyStrings.get("", ""), cols, KeyStrings.get("", ""), selectionArgs, null, null, null);
                            if (!cursor1.moveToFirst()) {
                                recordMap = Collections.emptyMap();
                            } else {
                                do {
                                    byte[] data = cursor1.getBlob(1);
                                    ItemBatch batch;
                                    try {
                                        batch = (ItemBatch) ((EmptyRecordBuilder) EventUtils.mergeFrom(ItemBatch.newBuilder6(), data)).build();
                                    } catch (IOException e) {
                                        // A blob that fails to parse is logged and skipped, and
                                        // continue still reaches moveToNext.
                                        eventStore2c.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId5), e);
                                        continue;
                                    }
                                    Integer itemCount = cursor1.getInt(0);
                                    List batchList = (List) hashmap2.get(itemCount);
                                    if (batchList == null) {
                                        batchList = new ArrayList();
                                        hashmap2.put(itemCount, batchList);
                                    }
                                    batchList.add(batch);
                                } while (cursor1.moveToNext());
                                recordMap = hashmap2;
                            }
                        } catch (SQLiteException sqlException) {
                            eventStore2c.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId5), sqlException);
                            recordMap = Collections.emptyMap();
                        }
                    } finally {
                        if (cursor1 != null) {
                            cursor1.close();
                        }
                    }
                    eventFilterCache.put(key2, recordMap);
                }
                // For each filter id, its batches are evaluated in order. The first failure marks
                // the id as failed and stops. Each passing condition is merged into that filter's
                // state, which is created here if it was not seeded.
                for (Integer recId : (Set<Integer>) recordMap.keySet()) {
                    int recIdInt = recId;
                    Integer filterId = recIdInt;
                    // An id that failed for an earlier event or condition is never re-evaluated
                    // during this call.
                    if (this.failedFilterIds.contains(filterId)) {
                        runtime.getLogger().verbose().log(KeyStrings.get("", ""), filterId);
                        continue;
                    }
                    boolean passed = true;
                    for (ItemBatch batch : (List<ItemBatch>) recordMap.get(filterId)) {
                        AudienceFilterType conditionOp = new AudienceFilterType(this, this.appId, recIdInt, batch);
                        passed = conditionOp.evaluate(this.startTimeMillis, this.endTimeMillis, filterEvt, timestampMillis,
                                updatedStats, hasResult(recIdInt, batch.getCount()));
                        if (!passed) {
                            this.failedFilterIds.add(recIdInt);
                            break;
                        }
                        getOrCreateFilterState(recIdInt).mergeFrom(conditionOp);
                    }
                    if (!passed) {
                        this.failedFilterIds.add(recIdInt);
                    }
                }
            }
        }
        // Evaluates property conditions in the same way, with results cached per property name
        // instead of per event label.
        if (!list1.isEmpty()) {
            ArrayMap propertyFilterCache = new ArrayMap();
            for (RecordMessage propertyData : (List<RecordMessage>) list1) {
                String propertyName = propertyData.getName();
                Map recordMap = (Map) propertyFilterCache.get(propertyName);
                if (recordMap == null) {
                    EventStore2 eventStore2d = this.store.getDatabase();
                    String appId5 = this.appId;
                    eventStore2d.checkOpen();
                    eventStore2d.ensureWritable();
                    Preconditions.checkNotEmpty(appId5);
                    Preconditions.checkNotEmpty(propertyName);
                    ArrayMap hashmap2 = new ArrayMap();
                    SQLiteDatabase database1 = eventStore2d.getWritableDb();
                    Cursor cursor1 = null;
                    try {
                        try {
                            String[] cols = new String[2];
                            cols[0] = KeyStrings.get("", "");
                            cols[1] = KeyStrings.get("", "");
                            String[] selectionArgs = new String[2];
                            selectionArgs[0] = appId5;
                            selectionArgs[1] = propertyName;
                            cursor1 = database1.query(KeyStrings.get("", ""), cols, KeyStrings.get("", ""), selectionArgs, null, null, null);
                            if (!cursor1.moveToFirst()) {
                                recordMap = Collections.emptyMap();
                            } else {
                                do {
                                    byte[] data = cursor1.getBlob(1);
                                    ProtoConfig filter;
                                    try {
                                        filter = (ProtoConfig) ((DefaultSettings) EventUtils.mergeFrom(ProtoConfig.newBuilder(), data)).build();
                                    } catch (IOException e) {
                                        // A parse failure drops only that row; the cursor still
                                        // advances through the do-while condition.
                                        eventStore2d.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId5), e);
                                        continue;
                                    }
                                    Integer filterId = cursor1.getInt(0);
                                    List filterList = (List) hashmap2.get(filterId);
                                    if (filterList == null) {
                                        filterList = new ArrayList();
                                        hashmap2.put(filterId, filterList);
                                    }
                                    filterList.add(filter);
                                } while (cursor1.moveToNext());
                                recordMap = hashmap2;
                            }
                        } catch (SQLiteException sqlException) {
                            eventStore2d.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId5), sqlException);
                            recordMap = Collections.emptyMap();
                        }
                    } finally {
                        if (cursor1 != null) {
                            cursor1.close();
                        }
                    }
                    propertyFilterCache.put(propertyName, recordMap);
                }
                for (Integer recId : (Set<Integer>) recordMap.keySet()) {
                    int recIdInt = recId;
                    Integer filterId = recIdInt;
                    if (this.failedFilterIds.contains(filterId)) {
                        runtime.getLogger().verbose().log(KeyStrings.get("", ""), filterId);
                        continue;
                    }
                    Iterator iterator2 = ((List) recordMap.get(filterId)).iterator();
                    boolean passed = true;
                    while (iterator2.hasNext()) {
                        ProtoConfig filter = (ProtoConfig) iterator2.next();
                        // Level 2 is Log.VERBOSE, so the formatting work for these messages runs
                        // only when verbose logging is enabled for the tag.
                        if (Log.isLoggable(runtime.getLogger().getLogTag(), 2)) {
                            u3007O8_2.Channel verboseLogger = runtime.getLogger().verbose();
                            Integer filterIdObj = recIdInt;
                            Integer revision = filter.hasFlags() ? Integer.valueOf(filter.getRevision()) : null;
                            verboseLogger.log(KeyStrings.get("", ""), filterIdObj, revision,
                                    runtime.getFormatter().formatPropertyName(filter.getValue()));
                            runtime.getLogger().verbose().log(KeyStrings.get("", ""), this.store.getClock().formatParams(filter));
                        }
                        // A condition with no flags, or with a revision above 256, fails its whole
                        // filter without being evaluated. For example, 256 is accepted and 257 is
                        // rejected. This also bounds the bit index passed to hasResult below.
                        if (!filter.hasFlags() || filter.getRevision() > 256) {
                            u3007O8_2.Channel warnLogger = runtime.getLogger().warning();
                            Object safeTag = u3007O8_2.OoO08o(this.appId);
                            Integer revision = filter.hasFlags() ? Integer.valueOf(filter.getRevision()) : null;
                            warnLogger.log(KeyStrings.get("", ""), safeTag, String.valueOf(revision));
                            passed = false;
                            break;
                        }
                        ConditionOp conditionOp = new ConditionOp(this, this.appId, recIdInt, filter);
                        passed = conditionOp.evaluate(this.startTimeMillis, this.endTimeMillis, propertyData,
                                hasResult(recIdInt, filter.getRevision()));
                        if (!passed) {
                            this.failedFilterIds.add(recIdInt);
                            break;
                        }
                        getOrCreateFilterState(recIdInt).mergeFrom(conditionOp);
                    }
                    if (!passed) {
                        this.failedFilterIds.add(recIdInt);
                    }
                }
            }
        }
        // Collects the output and writes each result back.
        ArrayList jobList1 = new ArrayList();
        Set keys = this.filterStates.keySet();
        // The key set is a view of filterStates, so removing failed ids also drops their states.
        // Those filters appear neither in the returned list nor in the database, even if they were
        // seeded from saved rows.
        keys.removeAll(this.failedFilterIds);
        for (Integer localId : (Set<Integer>) keys) {
            int intValue = localId;
            Integer filterId = intValue;
            ScreenEventStats state = (ScreenEventStats) this.filterStates.get(filterId);
            Preconditions.checkNotNull(state);
            // The built message's primary part is what gets saved, keyed by app id and filter id.
            ConfigMessage2 config2 = state.build(intValue);
            jobList1.add(config2);
            EventStore2 db = this.store.getDatabase();
            String appId = this.appId;
            Message2 pri = config2.getPrimary();
            db.checkOpen();
            db.ensureWritable();
            Preconditions.checkNotEmpty(appId);
            Preconditions.checkNotNull(pri);
            byte[] blob = pri.toByteArray();
            ContentValues values = new ContentValues();
            values.put(KeyStrings.get("", ""), appId);
            values.put(KeyStrings.get("", ""), filterId);
            values.put(KeyStrings.get("", ""), blob);
            try {
                // 5 = replace on conflict
                if (db.getWritableDb().insertWithOnConflict(KeyStrings.get("", ""), null, values, 5) == -1L) {
                    db.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId));
                }
            } catch (SQLiteException sqlException) {
                db.runtime.getLogger().error().log(KeyStrings.get("", ""), u3007O8_2.OoO08o(appId), sqlException);
            }
        }
        // The list follows filterStates key order and is empty when no filter survived.
        return jobList1;
    }
}
