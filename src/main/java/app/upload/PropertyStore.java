/*
 * Expands an incoming event against a stored base event with the same id, keeping a per-id
 * countdown in the database. An event whose label isn't a fixed marker becomes the cached base and
 * is saved with its count. A marker event takes its real label from a field, reuses or loads the
 * base, decrements the count and gains the base's items it lacks. Null is returned when the base
 * or label is missing.
 */
package app.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import app.flags.ConfigRegistry;
import app.flags.ListBuilder;
import app.flags.PageInfo;
import measurement.EventUtils;
import strings.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PropertyStore {
    /**
     * Cached base event, the id it was last matched under, and its remaining count; a matching id
     * on the next call skips the database read.
     */
    public PageInfo current;
    public Long lastId;
    public long count;
    public final AudienceFilterEvaluator owner;

    public final PageInfo loadEvent(String eventName, PageInfo eventData) {
        String label = eventData.getLabel();
        List list = eventData.getItemList();
        AppEventStore.requireInitialized(this.owner.service.eventUtils);
        Long id = (Long) EventUtils.extractValue(eventData, Strings.decode("", ""));
        // Without an id the event skips all countdown work and is only rebuilt with its own label
        // and items.
        if (id != null) {
            if (label.equals(Strings.decode("", ""))) {
                AppEventStore.requireInitialized(this.owner.service.eventUtils);
                label = (String) EventUtils.extractValue(eventData, Strings.decode("", ""));
                if (TextUtils.isEmpty(label)) {
                    this.owner.context.getLogger().warning.log(Strings.decode("", ""), id);
                    return null;
                }
                // The database is read only when nothing is cached or id differs from lastId;
                // otherwise the cached base and count are reused.
                if (this.current == null || this.lastId == null || id.longValue() != this.lastId.longValue()) {
                    EventStore2 eventStore2 = this.owner.service.database;
                    AppEventStore.requireInitialized(eventStore2);
                    eventStore2.ensureWritable();
                    eventStore2.checkReady();
                    // Stored copy of the event together with its remaining count
                    Pair pair = null;
                    Cursor cursor = null;
                    try {
                        SQLiteDatabase database = eventStore2.getWritableDb();
                        String[] selectionArgs = {eventName, id.toString()};
                        cursor = database.rawQuery(Strings.decode("", ""), selectionArgs);
                        // Column 0 holds the serialized base event and column 1 its remaining
                        // count; no row leaves pair null.
                        if (!cursor.moveToFirst()) {
                            eventStore2.context.getLogger().info.log(Strings.decode("", ""));
                        } else {
                            byte[] blob = cursor.getBlob(0);
                            Long storedCount = cursor.getLong(1);
                            try {
                                PageInfo stored = (PageInfo) ((ListBuilder) EventUtils.mergeFrom(PageInfo.newBuilder(), blob)).build();
                                pair = Pair.create(stored, storedCount);
                            } catch (IOException e) {
                                eventStore2.context.getLogger().error.log(Strings.decode("", ""),
                                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(eventName),
                                        id, e);
                            }
                        }
                    } catch (SQLiteException e) {
                        eventStore2.context.getLogger().error.log(Strings.decode("", ""), e);
                    } finally {
                        // The cursor is closed on every path, including after a SQLiteException.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (pair == null) {
                        this.owner.context.getLogger().warning.log(Strings.decode("", ""), label, id);
                        return null;
                    }
                    Object first = pair.first;
                    if (first == null) {
                        this.owner.context.getLogger().warning.log(Strings.decode("", ""), label, id);
                        return null;
                    }
                    this.current = (PageInfo) first;
                    this.count = (Long) pair.second;
                    AppEventStore.requireInitialized(this.owner.service.eventUtils);
                    // lastId comes from the loaded event itself, not from the incoming id.
                    this.lastId = (Long) EventUtils.extractValue(this.current, Strings.decode("", ""));
                }
                // The count drops on every marker event: a base loaded with count 2 is saved back
                // with 1 on the first call, and the second call reaches 0 and runs the statement
                // bound to eventName alone instead of saving.
                if (--this.count <= 0L) {
                    EventStore2 eventStore2 = this.owner.service.database;
                    AppEventStore.requireInitialized(eventStore2);
                    eventStore2.ensureWritable();
                    eventStore2.context.getLogger().info.log(Strings.decode("", ""), eventName);
                    try {
                        SQLiteDatabase database = eventStore2.getWritableDb();
                        Object[] bindArgs = new String[]{eventName};
                        database.execSQL(Strings.decode("", ""), bindArgs);
                    }
                    catch (SQLiteException sqliteException) {
                        eventStore2.context.getLogger().error.log(Strings.decode("", ""), sqliteException);
                    }
                } else {
                    EventStore2 eventStore2 = this.owner.service.database;
                    AppEventStore.requireInitialized(eventStore2);
                    eventStore2.insertEvent(eventName, id, this.count, this.current);
                }
                // Items of the stored event that the incoming event lacks go first
                ArrayList merged = new ArrayList<>();
                for (ConfigRegistry item : (List<ConfigRegistry>) this.current.getItemList()) {
                    AppEventStore.requireInitialized(this.owner.service.eventUtils);
                    if (EventUtils.findByName(eventData, item.getName()) == null) {
                        merged.add(item);
                    }
                }
                if (!merged.isEmpty()) {
                    // Incoming items are appended after the base-only ones, so on a name clash the
                    // incoming one is kept: base a, b and incoming b, c give a, b, c with the
                    // incoming b.
                    merged.addAll(list);
                    list = merged;
                } else {
                    // When the base adds nothing, list stays the incoming items and only a warning
                    // is logged.
                    this.owner.context.getLogger().warning.log(Strings.decode("", ""), label);
                }
            } else {
                // A non-marker event replaces the cached base; its count field, read as 0 when
                // missing, decides whether it is saved.
                this.lastId = id;
                this.current = eventData;
                AppEventStore.requireInitialized(this.owner.service.eventUtils);
                Long value = (Long) EventUtils.extractValue(eventData, Strings.decode("", ""));
                long initialCount = value == null ? 0L : value;
                this.count = initialCount;
                // A count of 0 or less is not saved, but the event still stays cached in current
                // and lastId.
                if (initialCount <= 0L) {
                    this.owner.context.getLogger().warning.log(Strings.decode("", ""), label);
                } else {
                    EventStore2 eventStore2 = this.owner.service.database;
                    AppEventStore.requireInitialized(eventStore2);
                    eventStore2.insertEvent(eventName, id, this.count, eventData);
                }
            }
        }
        // The result is a rebuilt copy carrying the possibly replaced label, the merged items and
        // PageInfo.setLabelFlag applied.
        ListBuilder listBuilder = (ListBuilder) eventData.toBuilder();
        listBuilder.setLabel(label);
        // Direct writes to instance bypass the builder's setters, so a message already returned by
        // build() is copied off first.
        if (listBuilder.isBuilt) {
            listBuilder.copyOnWrite();
            listBuilder.isBuilt = false;
        }
        PageInfo.setLabelFlag((PageInfo) listBuilder.instance);
        if (listBuilder.isBuilt) {
            listBuilder.copyOnWrite();
            listBuilder.isBuilt = false;
        }
        PageInfo.setItems((PageInfo) listBuilder.instance, list);
        return (PageInfo) listBuilder.build();
    }

    public PropertyStore(AudienceFilterEvaluator audienceFilterEvaluator) {
        this.owner = audienceFilterEvaluator;
    }
}
