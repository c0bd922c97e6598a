package app.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.flags.Event;
import app.flags.EventPayload;
import app.flags.ListBuilder;
import app.flags.ProtoBuilder;
import app.upload.KeyStrings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EventStore2 extends GuardedTask {

    public final void endTransaction2() {
        checkStarted();
        getWritableDb().endTransaction();
    }

    public final void deleteRows2(String appId, String eventName) {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(appId);
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(eventName);
        checkOpen();
        checkStarted();
        try {
            getWritableDb().delete(KeyStrings.decode("", ""), KeyStrings.decode("", ""), new String[] {appId, eventName});
        } catch (SQLiteException e) {
            RuntimeHolder.getInstance().errorLogger.log(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), RuntimeHolder.encoder.encode(eventName), e);
        }
    }

    public final String getFirstAppId() {
        SQLiteDatabase writableDb = getWritableDb();
        Cursor rawQuery = null;
        try {
            rawQuery = writableDb.rawQuery(KeyStrings.decode("", ""), null);
            if (!rawQuery.moveToFirst()) {
                return null;
            }
            return rawQuery.getString(0);
        } catch (SQLiteException e) {
            RuntimeHolder.getInstance().errorLogger.warn(KeyStrings.decode("", ""), e);
            return null;
        } finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
    }

    public final List queryRows(String appId, String name, String prefix) {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(appId);
        checkOpen();
        checkStarted();
        List arrayList = new ArrayList(3);
        arrayList.add(appId);
        StringBuilder stringBuilder = new StringBuilder(KeyStrings.decode("", ""));
        if (!TextUtils.isEmpty(name)) {
            arrayList.add(name);
            stringBuilder.append(KeyStrings.decode("", ""));
        }
        if (!TextUtils.isEmpty(prefix)) {
            arrayList.add(String.valueOf(prefix).concat(KeyStrings.decode("", "")));
            stringBuilder.append(KeyStrings.decode("", ""));
        }
        return queryConditionalProperties(stringBuilder.toString(), (String[]) arrayList.toArray(new String[arrayList.size()]));
    }

    public final void loadEventBatch(String appId, long rowid, long maxEvents, EventBatch eventBatch) {
        checkOpen();
        checkStarted();
        String rowAppId = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase writableDb = getWritableDb();
            String rowKey;
            String clause = "";
            // Always true: the lookup goes by row id, the second branch is never taken
            if (TextUtils.isEmpty(null)) {
                String[] args = maxEvents != -1L
                        ? new String[]{String.valueOf(maxEvents), String.valueOf(rowid)}
                        : new String[]{String.valueOf(rowid)};
                if (maxEvents != -1L) {
                    clause = KeyStrings.decode("", "");
                }
                cursor = writableDb.rawQuery(KeyStrings.decode("", "") + clause + KeyStrings.decode("", ""), args);
                if (!cursor.moveToFirst()) {
                    return;
                }
                rowAppId = cursor.getString(0);
                rowKey = cursor.getString(1);
                cursor.close();
            } else {
                String[] args = maxEvents != -1L
                        ? new String[]{null, String.valueOf(maxEvents)}
                        : new String[]{null};
                if (maxEvents != -1L) {
                    clause = KeyStrings.decode("", "");
                }
                cursor = writableDb.rawQuery(KeyStrings.decode("", "") + clause + KeyStrings.decode("", ""), args);
                if (!cursor.moveToFirst()) {
                    return;
                }
                rowKey = cursor.getString(0);
                cursor.close();
            }
            String[] payloadColumns = {KeyStrings.decode("", "")};
            cursor = writableDb.query(KeyStrings.decode("", ""), payloadColumns, KeyStrings.decode("", ""),
                    new String[]{rowAppId, rowKey}, null, null, KeyStrings.decode("", ""), KeyStrings.decode("", ""));
            if (!cursor.moveToFirst()) {
                RuntimeHolder.getInstance().errorLogger.warn(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId));
                return;
            }
            byte[] blob = cursor.getBlob(0);
            EventPayload eventPayload;
            try {
                // mergeFrom does not declare IOException
                if (false) {
                    throw (IOException) null;
                }
                eventPayload = (EventPayload) ((ProtoBuilder) MessageUtils.mergeFrom(EventPayload.parser(), blob)).build();
            } catch (IOException e) {
                RuntimeHolder.getInstance().errorLogger.error(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId), e);
                return;
            }
            if (cursor.moveToNext()) {
                RuntimeHolder.getInstance().secondaryLogger.warn(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId));
            }
            cursor.close();
            eventBatch.payload = eventPayload;
            String selection;
            String[] args;
            if (maxEvents != -1L) {
                selection = KeyStrings.decode("", "");
                args = new String[]{rowAppId, rowKey, String.valueOf(maxEvents)};
            } else {
                selection = KeyStrings.decode("", "");
                args = new String[]{rowAppId, rowKey};
            }
            String[] eventColumns = {KeyStrings.decode("", ""), KeyStrings.decode("", ""), KeyStrings.decode("", ""), KeyStrings.decode("", "")};
            cursor = writableDb.query(KeyStrings.decode("", ""), eventColumns, selection, args, null, null, KeyStrings.decode("", ""), null);
            if (!cursor.moveToFirst()) {
                RuntimeHolder.getInstance().secondaryLogger.warn(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId));
                return;
            }
            do {
                long eventId = cursor.getLong(0);
                byte[] eventBlob = cursor.getBlob(3);
                ListBuilder eventBuilder;
                try {
                    // mergeFrom does not declare IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    eventBuilder = (ListBuilder) MessageUtils.mergeFrom(Event.parser(), eventBlob);
                } catch (IOException e) {
                    RuntimeHolder.getInstance().errorLogger.error(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId), e);
                    continue;
                }
                eventBuilder.setName(cursor.getString(1));
                long timestamp = cursor.getLong(2);
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.isBuilt = false;
                }
                Event.setTimestamp((Event) eventBuilder.instance, timestamp);
                if (!eventBatch.accept(eventId, (Event) eventBuilder.build())) {
                    return;
                }
            } while (cursor.moveToNext());
        } catch (SQLiteException e) {
            RuntimeHolder.getInstance().errorLogger.error(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
