package app.upload;

import app.flags.SecondaryProvider;
import app.sql.ClauseBuilder;
import app.strings.XorCodec;
import app.upload.StringBuilderUtils;
import com.google.android.gms.common.internal.Preconditions;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcelable;
import android.text.TextUtils;
import java.util.List;

public final class EventStore2 extends GuardedTask {

    public final ConditionalPropertyParcel readConditionalProperty(String appId, String name) {
        Preconditions.〇oO(appId);
        Preconditions.〇oO(name);
        checkInitialized();
        checkStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase writableDb = getWritableDb();
            String[] columns = {
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", ""),
                    XorCodec.decode("", "")
            };
            String[] selectionArgs = {appId, name};
            cursor = writableDb.query(
                    XorCodec.decode("", ""),
                    columns,
                    XorCodec.decode("", ""),
                    selectionArgs,
                    null,
                    null,
                    null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            String origin = cursor.getString(0);
            if (origin == null) {
                origin = "";
            }
            Object cursorValue = readCursorValue(cursor, 1);
            boolean active = cursor.getInt(2) != 0;
            String triggerEventName = cursor.getString(3);
            long timeToLive = cursor.getLong(4);
            ParcelReader parcelReader = serviceManager.parcelReader;
            ComponentGuard.ensureInitialized(parcelReader);
            byte[] blob = cursor.getBlob(5);
            Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
            EventParcel timedOutParams = (EventParcel) parcelReader.loadParcelable(blob, creator);
            long triggerTimeout = cursor.getLong(6);
            ParcelReader triggerParamsReader = serviceManager.parcelReader;
            ComponentGuard.ensureInitialized(triggerParamsReader);
            EventParcel triggerParams = (EventParcel) triggerParamsReader.loadParcelable(cursor.getBlob(7), creator);
            long timestamp = cursor.getLong(8);
            long expiredTime = cursor.getLong(9);
            ParcelReader expiredParamsReader = serviceManager.parcelReader;
            ComponentGuard.ensureInitialized(expiredParamsReader);
            EventParcel expiredParams = (EventParcel) expiredParamsReader.loadParcelable(cursor.getBlob(10), creator);
            EventRecord eventRecord = new EventRecord(name, timestamp, cursorValue, origin);
            ConditionalPropertyParcel conditionalPropertyParcel = new ConditionalPropertyParcel(
                    appId, origin, eventRecord, triggerTimeout, active, triggerEventName, timedOutParams, timeToLive, triggerParams, expiredTime, expiredParams);
            if (cursor.moveToNext()) {
                runtimeHolder.getLogger().errorLogger.warn(
                        XorCodec.decode("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId),
                        runtimeHolder.sanitizer.sanitize(name));
            }
            return conditionalPropertyParcel;
        } catch (SQLiteException exception) {
            runtimeHolder.getLogger().errorLogger.error(
                    XorCodec.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId),
                    runtimeHolder.sanitizer.sanitize(name),
                    exception);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void deleteConditionalProperties(List names) {
        checkInitialized();
        checkStarted();
        if (names.size() == 0) {
            throw new IllegalArgumentException(XorCodec.decode("", ""));
        }
        if (!databaseExists()) {
            return;
        }
        String joiner = TextUtils.join(XorCodec.decode("", ""), names);
        String whereClause = StringBuilderUtils.join("", "", new StringBuilder(), joiner, "", "");
        if (queryForLong(XorCodec.decode("", "") + whereClause + XorCodec.decode("", ""), null) > 0L) {
            runtimeHolder.getLogger().verboseLogger.log(XorCodec.decode("", ""));
        }
        try {
            getWritableDb().execSQL(XorCodec.decode("", "") + whereClause + XorCodec.decode("", ""));
        } catch (SQLiteException exception) {
            runtimeHolder.getLogger().errorLogger.info(XorCodec.decode("", ""), exception);
        }
    }

    public final void saveAppRecord(AppRecord appRecord) {
        checkInitialized();
        checkStarted();
        String name = appRecord.getName();
        Preconditions.〇o〇0O〇0O(name);
        ContentValues contentValues = new ContentValues();
        contentValues.put(XorCodec.decode("", ""), name);
        contentValues.put(XorCodec.decode("", ""), appRecord.getOrigin());
        contentValues.put(XorCodec.decode("", ""), appRecord.getValue());
        String appIdColumn = XorCodec.decode("", "");
        appRecord.owner.getWorker().assertThread();
        contentValues.put(appIdColumn, appRecord.appId);
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.getTimestamp()));
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.getTriggerTimeout()));
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.getExpiredTime()));
        contentValues.put(XorCodec.decode("", ""), appRecord.getVersion());
        contentValues.put(XorCodec.decode("", ""), appRecord.getSource());
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.getStartTime()));
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.getEndTime()));
        contentValues.put(XorCodec.decode("", ""), Boolean.valueOf(appRecord.isEnabled()));
        // Each ClauseBuilder.build call stores a value under the given column and yields the next column.
        String triggerEventNameColumn = XorCodec.decode("", "");
        appRecord.owner.getWorker().assertThread();
        String triggerParamsColumn = ClauseBuilder.build(appRecord.triggerEventName, contentValues, triggerEventNameColumn, "", "");
        appRecord.owner.getWorker().assertThread();
        String timedOutParamsColumn = ClauseBuilder.build(appRecord.triggerParams, contentValues, triggerParamsColumn, "", "");
        appRecord.owner.getWorker().assertThread();
        String triggerTimeoutColumn = ClauseBuilder.build(appRecord.timedOutParams, contentValues, timedOutParamsColumn, "", "");
        appRecord.owner.getWorker().assertThread();
        String triggerKeyColumn = ClauseBuilder.build(appRecord.triggerTimeoutColumn, contentValues, triggerTimeoutColumn, "", "");
        appRecord.owner.getWorker().assertThread();
        String expiredKeyColumn = ClauseBuilder.build(appRecord.triggerKey, contentValues, triggerKeyColumn, "", "");
        appRecord.owner.getWorker().assertThread();
        contentValues.put(ClauseBuilder.build(appRecord.expiredKey, contentValues, expiredKeyColumn, "", ""), Long.valueOf(appRecord.getTimedOutTime()));
        contentValues.put(XorCodec.decode("", ""), appRecord.getExpiredValue());
        String timeToLiveColumn = XorCodec.decode("", "");
        appRecord.owner.getWorker().assertThread();
        String expiredKeyNameColumn = ClauseBuilder.build(appRecord.timeToLiveColumn, contentValues, timeToLiveColumn, "", "");
        appRecord.owner.getWorker().assertThread();
        String extraColumn = ClauseBuilder.build(appRecord.expiredKeyName, contentValues, expiredKeyNameColumn, "", "");
        appRecord.owner.getWorker().assertThread();
        contentValues.put(extraColumn, appRecord.extra);
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.getTimeToLive()));
        contentValues.put(XorCodec.decode("", ""), Boolean.valueOf(appRecord.isActive()));
        contentValues.put(XorCodec.decode("", ""), appRecord.getTriggerArgs());
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.getTriggerCount()));
        String triggerAliasColumn = XorCodec.decode("", "");
        appRecord.owner.getWorker().assertThread();
        contentValues.put(triggerAliasColumn, appRecord.triggerAlias);
        List triggerList = appRecord.getTriggerList();
        if (triggerList != null) {
            if (triggerList.isEmpty()) {
                runtimeHolder.getLogger().verboseLogger.info(XorCodec.decode("", ""), name);
            } else {
                contentValues.put(XorCodec.decode("", ""), TextUtils.join(XorCodec.decode("", ""), triggerList));
            }
        }
        SecondaryProvider.isReady();
        if (runtimeHolder.configFlags.evaluate(null, ConfigRegistry.trueFlagConfigP) && !contentValues.containsKey(XorCodec.decode("", ""))) {
            contentValues.put(XorCodec.decode("", ""), (String) null);
        }
        try {
            SQLiteDatabase writableDb = getWritableDb();
            String[] whereArgs = {name};
            long rowsAffected = writableDb.update(XorCodec.decode("", ""), contentValues, XorCodec.decode("", ""), whereArgs);
            if (rowsAffected == 0) {
                long rowId = writableDb.insertWithOnConflict(XorCodec.decode("", ""), null, contentValues, 5);
                if (rowId == -1) {
                    runtimeHolder.getLogger().errorLogger.info(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(name));
                }
            }
        } catch (SQLiteException exception) {
            runtimeHolder.getLogger().errorLogger.warn(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(name), exception);
        }
    }
}
