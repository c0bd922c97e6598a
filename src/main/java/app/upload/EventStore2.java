/*
 * Stores and reads an app's measurement data in a local SQLite database, keyed by app id: app
 * metadata rows, named values with an origin and timestamp, conditional properties carrying
 * parcelled events, per-name statistics, counters, and serialized event bundles for upload. Every
 * query and write goes through getWritableDb, which runs the base class's started check and opens
 * the connection through dbHelper; many public methods also run an init or ready check from the
 * base class first. Rows are written as ContentValues, often chained through
 * ContentValuesHelper.putAndNextKey, and read back from cursors by column position, so each
 * projection array and the indexes read from it must stay in the same order. Most methods turn
 * SQLite failures into a log line plus null, an empty list, false or zero, while queryForLong,
 * queryLongOrDefault and getWritableDb log and rethrow. Multi-step changes use the transaction
 * wrappers, or in incrementCounter a transaction opened directly on the database.
 */
package app.upload;

import android.content.ContentValues;
import android.content.Context;
import app.strings.Strings;
import app.util5.Clock;
import com.google.android.gms.common.internal.Preconditions;
import app.flags.SecondaryProvider;
import app.strings.XorCodec;
import app.flags.TextFormat;
import measurement.EventUtils;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcelable;
import android.text.TextUtils;
import java.util.List;
import app.flags.DefaultProvider;
import app.upload.KeyStrings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import app.content.ContentValuesHelper;
import com.google.android.gms.measurement.internal.u3007O8_2;
import app.flags.PageInfo;
import app.flags.SessionConfig;
import app.flags.ConfigRegistry;
import app.flags.ListBuilder;
import app.flags.ProtoBuilder;
import java.io.IOException;
import android.os.Bundle;

/**
 * Holds two collaborators built once in the constructor: remoteClient, created from the config
 * clock, and dbHelper, which owns the SQLite connection that getWritableDb hands out to every
 * query in the class; neither field is reassigned afterwards.
 */
public final class EventStore2 extends GuardedTask {
    public final UpdateTracker remoteClient;
    public final DatabaseHelper dbHelper;

    /**
     * Reads appStore only after super(appEventStore) has run, then builds the tracker from its
     * clock and gives DatabaseHelper both this store and the context.
     */
    public EventStore2(AppEventStore appEventStore) {
        super(appEventStore);
        Clock clock = appStore.getConfig();
        this.remoteClient = new UpdateTracker(clock);
        Context context = appStore.getContext();
        Strings.XorCodec.decode("", "");
        this.dbHelper = new DatabaseHelper(this, context);
    }

    /**
     * Validates the column name and the value, then stores the value with the ContentValues
     * overload matching its runtime type: String, Long or Double. Any other type, such as Integer
     * or Boolean, throws IllegalArgumentException, which insertConditionalProperty and
     * insertUserAttribute do not catch, so callers must box numbers as Long or Double before
     * handing them in.
     */
    public static final void putValue(ContentValues contentValues2, String key, Object obj) {
        String keyRet = Strings.XorCodec.decode("", "");
        Preconditions.checkNotEmpty(keyRet);
        Preconditions.checkNotNull(obj);
        if (obj instanceof String) {
            contentValues2.put(keyRet, (String)obj);
            return;
        }
        if (obj instanceof Long) {
            contentValues2.put(keyRet, (Long)obj);
            return;
        }
        if (obj instanceof Double) {
            contentValues2.put(keyRet, (Double)obj);
            return;
        }
        throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
    }

    /**
     * Decoded once at class load and shared by every instance; the array references are final, but
     * the elements inside them could still be replaced by code that holds an array.
     */
    public static final String[] createStatements;
    public static final String[] dropStatements;
    public static final String[] columnNames;
    public static final String[] upgradeStatements;
    public static final String[] triggerStatements;
    public static final String[] viewStatements;
    public static final String[] projectionKeys;
    public static final String[] uriPaths;

    static {
        createStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        dropStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        columnNames = new String[]{
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")
        };
        upgradeStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        triggerStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        viewStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        projectionKeys = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        uriPaths = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
    }

    /**
     * Reads one conditional property row for the appId and name pair and rebuilds it as a
     * ConditionalPropertyParcel. Returns null both when no row matches and when the query fails,
     * so callers cannot tell the two cases apart.
     */
    public final ConditionalPropertyParcel readConditionalProperty(String appId, String name) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        checkInitialized();
        checkStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase writableDb = getWritableDb();
            // The positions of these eleven columns are the indexes read below, from 0 to 10;
            // reordering the array means reordering every getX call that follows.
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
            // An empty result is a normal miss, not an error, so nothing is logged here.
            if (!cursor.moveToFirst()) {
                return null;
            }
            String origin = cursor.getString(0);
            // A stored null origin becomes an empty string so the parcels built below never hold a
            // null origin.
            if (origin == null) {
                origin = "";
            }
            // The value can come back as null when its column type is unreadable; the row is still
            // returned, with that null inside the ValueParcel.
            Object cursorValue = readCursorValue(cursor, 1);
            boolean active = cursor.getInt(2) != 0;
            String triggerEventName = cursor.getString(3);
            long timeToLive = cursor.getLong(4);
            // Each of the three blob columns is turned back into an EventParcel through
            // service.eventUtils, and requireInitialized runs before each use of that helper.
            EventUtils parcelReader = service.eventUtils;
            AppEventStore.requireInitialized(parcelReader);
            byte[] blob = cursor.getBlob(5);
            Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
            EventParcel timedOutParams = (EventParcel) parcelReader.unmarshall(blob, creator);
            long triggerTimeout = cursor.getLong(6);
            EventUtils triggerParamsReader = service.eventUtils;
            AppEventStore.requireInitialized(triggerParamsReader);
            EventParcel triggerParams = (EventParcel) triggerParamsReader.unmarshall(cursor.getBlob(7), creator);
            long timestamp = cursor.getLong(8);
            long expiredTime = cursor.getLong(9);
            EventUtils expiredParamsReader = service.eventUtils;
            AppEventStore.requireInitialized(expiredParamsReader);
            EventParcel expiredParams = (EventParcel) expiredParamsReader.unmarshall(cursor.getBlob(10), creator);
            // The value record takes its timestamp from column 8, while columns 4, 6 and 9 go into
            // the outer parcel.
            ValueParcel eventRecord = new ValueParcel(name, timestamp, cursorValue, origin);
            ConditionalPropertyParcel conditionalPropertyParcel = new ConditionalPropertyParcel(
                    appId, origin, eventRecord, triggerTimeout, active, triggerEventName, timedOutParams, timeToLive, triggerParams, expiredTime, expiredParams);
            // A second matching row means the pair was stored more than once; only the first row
            // is returned and the duplicate is logged as a warning.
            if (cursor.moveToNext()) {
                runtimeHolder.getLogger().errorLogger.warn(
                        XorCodec.decode("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId),
                        runtimeHolder.sanitizer.sanitize(name));
            }
            return conditionalPropertyParcel;
        } catch (SQLiteException exception) {
            // Query failures are logged with both keys and reported as null rather than thrown.
            runtimeHolder.getLogger().errorLogger.error(
                    XorCodec.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId),
                    runtimeHolder.sanitizer.sanitize(name),
                    exception);
            return null;
        } finally {
            // The cursor is closed on every path, including the early null return and the error
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes the rows named in the list after counting how many match. An empty list throws
     * IllegalArgumentException before the database is touched, and a missing database file makes
     * the call a no-op.
     */
    public final void deleteConditionalProperties(List names) {
        checkInitialized();
        checkStarted();
        if (names.size() == 0) {
            throw new IllegalArgumentException(XorCodec.decode("", ""));
        }
        if (!databaseExists()) {
            return;
        }
        // Example: a list of two names becomes one string with the decoded separator between them,
        // which is then framed into the where clause below.
        String joiner = TextUtils.join(XorCodec.decode("", ""), names);
        String whereClause = TextFormat.Joiner.join("", "", new StringBuilder(), joiner, "", "");
        // The count query sits outside the try block, so an SQLiteException from queryForLong
        // reaches the caller, whereas a failure of the delete statement further down is only
        // logged.
        if (queryForLong(XorCodec.decode("", "") + whereClause + XorCodec.decode("", ""), null) > 0L) {
            runtimeHolder.getLogger().verboseLogger.log(XorCodec.decode("", ""));
        }
        try {
            // The names are placed into the SQL text itself rather than bound as arguments, so
            // this statement runs through execSQL instead of delete.
            getWritableDb().execSQL(XorCodec.decode("", "") + whereClause + XorCodec.decode("", ""));
        } catch (SQLiteException exception) {
            runtimeHolder.getLogger().errorLogger.info(XorCodec.decode("", ""), exception);
        }
    }

    /**
     * Writes every stored field of an AppMetadata as a single row keyed by its appId, updating the
     * row if it exists and inserting it otherwise. Fails with an exception from checkNotNull when
     * appId is null; database errors are only logged.
     */
    public final void saveAppRecord(AppMetadata appRecord) {
        checkInitialized();
        checkStarted();
        String name = appRecord.appId;
        Preconditions.checkNotNull(name);
        ContentValues contentValues = new ContentValues();
        contentValues.put(XorCodec.decode("", ""), name);
        contentValues.put(XorCodec.decode("", ""), appRecord.appInstanceId);
        contentValues.put(XorCodec.decode("", ""), appRecord.gmpAppId);
        String appIdColumn = XorCodec.decode("", "");
        // The executor's thread assertion runs before each read of a field that is read elsewhere
        // only under the same check, so calling this method off that thread fails at the first
        // assertion.
        appRecord.host.getExecutor().assertOnPriorityThread();
        contentValues.put(appIdColumn, appRecord.storedId);
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.bundleIndex));
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.lastBundleStartTimestamp));
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.lastBundleEndTimestamp));
        contentValues.put(XorCodec.decode("", ""), appRecord.appVersion);
        contentValues.put(XorCodec.decode("", ""), appRecord.installSource);
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.sdkVersion));
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.certificateHash));
        contentValues.put(XorCodec.decode("", ""), Boolean.valueOf(appRecord.measurementEnabled));
        // Each ClauseBuilder.build call stores a value under the given column and yields the next column.
        String triggerEventNameColumn = XorCodec.decode("", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        // Each putAndNextKey call stores a value under the key it receives and returns the key for
        // the next call, so these six lines form one chain and must stay in order.
        String triggerParamsColumn = ContentValuesHelper.putAndNextKey(appRecord.column11, contentValues, triggerEventNameColumn, "", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        String timedOutParamsColumn = ContentValuesHelper.putAndNextKey(appRecord.column12, contentValues, triggerParamsColumn, "", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        String triggerTimeoutColumn = ContentValuesHelper.putAndNextKey(appRecord.column13, contentValues, timedOutParamsColumn, "", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        String triggerKeyColumn = ContentValuesHelper.putAndNextKey(appRecord.column14, contentValues, triggerTimeoutColumn, "", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        String expiredKeyColumn = ContentValuesHelper.putAndNextKey(appRecord.successTime, contentValues, triggerKeyColumn, "", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        // The last key returned by the chain receives appVersionCode.
        contentValues.put(ContentValuesHelper.putAndNextKey(appRecord.failureTime, contentValues, expiredKeyColumn, "", ""), Long.valueOf(appRecord.appVersionCode));
        contentValues.put(XorCodec.decode("", ""), appRecord.adId);
        String timeToLiveColumn = XorCodec.decode("", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        String expiredKeyNameColumn = ContentValuesHelper.putAndNextKey(appRecord.column19, contentValues, timeToLiveColumn, "", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        String extraColumn = ContentValuesHelper.putAndNextKey(appRecord.column20, contentValues, expiredKeyNameColumn, "", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        contentValues.put(extraColumn, appRecord.instanceToken);
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.configTimestamp));
        contentValues.put(XorCodec.decode("", ""), Boolean.valueOf(appRecord.syncEnabled));
        contentValues.put(XorCodec.decode("", ""), appRecord.secondaryId);
        contentValues.put(XorCodec.decode("", ""), Long.valueOf(appRecord.targetVersion));
        String triggerAliasColumn = XorCodec.decode("", "");
        appRecord.host.getExecutor().assertOnPriorityThread();
        contentValues.put(triggerAliasColumn, appRecord.collectionEnabled);
        List triggerList = appRecord.eventFilters;
        // A null eventFilters list leaves its column out of the values entirely; an empty list is
        // only logged and also leaves the column untouched; a non-empty list is stored as one
        // string joined with the decoded separator.
        if (triggerList != null) {
            if (triggerList.isEmpty()) {
                runtimeHolder.getLogger().verboseLogger.info(XorCodec.decode("", ""), name);
            } else {
                contentValues.put(XorCodec.decode("", ""), TextUtils.join(XorCodec.decode("", ""), triggerList));
            }
        }
        SecondaryProvider.isAvailable();
        // With the flag on, a key missing from the values gets an explicit null, so the update
        // below writes that column instead of keeping whatever value was stored before.
        if (runtimeHolder.configFlags.evaluate(null, CacheConfigs.trueFlagConfigP) && !contentValues.containsKey(XorCodec.decode("", ""))) {
            contentValues.put(XorCodec.decode("", ""), (String) null);
        }
        try {
            SQLiteDatabase writableDb = getWritableDb();
            String[] whereArgs = {name};
            // Update first, then insert only when no row matched: an existing row keeps its rowid,
            // and a new app gets a fresh row.
            long rowsAffected = writableDb.update(XorCodec.decode("", ""), contentValues, XorCodec.decode("", ""), whereArgs);
            if (rowsAffected == 0) {
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a clashing row is
                // replaced; a return of -1 means the insert failed and is logged.
                long rowId = writableDb.insertWithOnConflict(XorCodec.decode("", ""), null, contentValues, 5);
                if (rowId == -1) {
                    runtimeHolder.getLogger().errorLogger.info(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(name));
                }
            }
        } catch (SQLiteException exception) {
            // Failures in either the update or the insert are logged as warnings with the app id
            // and not rethrown.
            runtimeHolder.getLogger().errorLogger.warn(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(name), exception);
        }
    }

    /**
     * Lists the rows for one app id, optionally narrowed by a second value and by a prefix-style
     * third value, turning each row into a CacheItem. At most 1000 items are returned; rows whose
     * value cannot be read are skipped, and a query failure yields an immutable empty list.
     */
    public final List<CacheItem> queryConditionalProperties(String str, String str2, String str3) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str);
        checkOpen();
        checkStarted();
        ArrayList<CacheItem> arrayList = new ArrayList<>();
        String limit = KeyStrings.decode("", "");
        Cursor cursor = null;
        // Holds the value of column 3 of the last row read, used when logging.
        String str4 = str2;
        try {
            // Arguments are added in the same order as the clauses appended to sb: app id first,
            // then str2, then str3, so each placeholder lines up with its value.
            ArrayList<String> arrayList2 = new ArrayList<>(3);
            arrayList2.add(str);
            StringBuilder sb = new StringBuilder(KeyStrings.decode("", ""));
            if (!TextUtils.isEmpty(str2)) {
                arrayList2.add(str2);
                sb.append(KeyStrings.decode("", ""));
            }
            if (!TextUtils.isEmpty(str3)) {
                // The third value is sent with a decoded suffix appended, while the clause for it
                // is appended to the selection text.
                arrayList2.add(str3 + KeyStrings.decode("", ""));
                sb.append(KeyStrings.decode("", ""));
            }
            String[] strArr2 = arrayList2.toArray(new String[arrayList2.size()]);
            SQLiteDatabase writableDb = getWritableDb();
            String table = KeyStrings.decode("", "");
            String[] strArr3 = {KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""),
                    KeyStrings.decode("", "")};
            String sb2 = sb.toString();
            String orderBy = KeyStrings.decode("", "");
            // Both the query limit and the size check in the loop bound the result.
            cursor = writableDb.query(table, strArr3, sb2, strArr2, null, null, orderBy, limit);
            if (!cursor.moveToFirst()) {
                return arrayList;
            }
            do {
                // Example: once 1000 items are collected the loop logs the cap and stops, even if
                // the cursor holds more rows.
                if (arrayList.size() >= 1000) {
                    runtime.getLogger().error.logWithArg(KeyStrings.decode("", ""), 1000);
                    break;
                }
                String string = cursor.getString(0);
                long j = cursor.getLong(1);
                Object readCursorValue = readCursorValue(cursor, 2);
                str4 = cursor.getString(3);
                // A null from readCursorValue marks a value column of unsupported type; the row is
                // logged and left out of the list instead of failing the whole query.
                if (readCursorValue == null) {
                    runtime.getLogger().error.logWithThreeArgs(KeyStrings.decode("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str), str4, str3);
                } else {
                    arrayList.add(new CacheItem(str, str4, string, j, readCursorValue));
                }
            } while (cursor.moveToNext());
            return arrayList;
        } catch (SQLiteException e) {
            runtime.getLogger().error.logWithThreeArgs(KeyStrings.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str), str4, e);
            // Collections.emptyList is immutable, unlike the ArrayList returned on success, so
            // callers must not add to the result.
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Runs a raw query and returns the long in the first column of the first row. An empty result
     * is turned into an SQLiteException so it is logged like any other failure, and every failure
     * is then rethrown to the caller.
     */
    public final long queryForLong(String str, String[] strArr) {
        SQLiteDatabase writableDb = getWritableDb();
        Cursor cursor = null;
        try {
            cursor = writableDb.rawQuery(str, strArr);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException(KeyStrings.decode("", ""));
        } catch (SQLiteException e) {
            runtime.getLogger().error.logWithArgs(KeyStrings.decode("", ""), str, e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Converts one cursor column into a boxed Java value by its SQLite storage type, using the
     * Cursor.FIELD_TYPE constants: 1 gives Long, 2 gives Double and 3 gives String. NULL (0), BLOB
     * (4) and any other type are logged and return null, which callers treat as an unusable row.
     */
    public final Object readCursorValue(Cursor cursor, int i) {
        int type = cursor.getType(i);
        if (type == 0) {
            runtime.getLogger().error.log(KeyStrings.decode("", ""));
            return null;
        } else if (type == 1) {
            return Long.valueOf(cursor.getLong(i));
        } else {
            if (type == 2) {
                return Double.valueOf(cursor.getDouble(i));
            }
            if (type == 3) {
                return cursor.getString(i);
            }
            if (type != 4) {
                runtime.getLogger().error.logWithArg(KeyStrings.decode("", ""), type);
                return null;
            }
            runtime.getLogger().error.log(KeyStrings.decode("", ""));
            return null;
        }
    }

    /**
     * Loads the metadata row for one app id into a new AppMetadata, reading 29 projected columns
     * by position. Returns null when no row matches or the query fails; the object returned has
     * dirty cleared, so it counts as unmodified until a caller changes it.
     */
    public final AppMetadata queryAppMetadata(String str) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(str);
        checkOpen();
        checkStarted();
        Cursor cursor = null;
        try {
            SQLiteDatabase writableDb = getWritableDb();
            String[] strArr = {KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", ""), KeyStrings.decode("", ""),
                    KeyStrings.decode("", "")};
            String[] strArr3 = {str};
            cursor = writableDb.query(KeyStrings.decode("", ""), strArr, KeyStrings.decode("", ""), strArr3, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            AppMetadata appMetadata = new AppMetadata(runtime, str);
            appMetadata.setColumn0(cursor.getString(0));
            appMetadata.setColumn1(cursor.getString(1));
            appMetadata.setColumn2(cursor.getString(2));
            appMetadata.setColumn3(cursor.getLong(3));
            appMetadata.setColumn4(cursor.getLong(4));
            appMetadata.setColumn5(cursor.getLong(5));
            appMetadata.setColumn6(cursor.getString(6));
            appMetadata.setColumn7(cursor.getString(7));
            appMetadata.setColumn8(cursor.getLong(8));
            appMetadata.setColumn9(cursor.getLong(9));
            // A null flag column reads as true; only a stored 0 gives false.
            appMetadata.setColumn10(cursor.isNull(10) ? true : cursor.getInt(10) != 0);
            // These columns are written to the fields directly, marking the metadata dirty on change.
            long column11 = cursor.getLong(11);
            appMetadata.host.getExecutor().assertOnPriorityThread();
            appMetadata.dirty |= appMetadata.column11 != column11;
            appMetadata.column11 = column11;
            long column12 = cursor.getLong(12);
            appMetadata.host.getExecutor().assertOnPriorityThread();
            appMetadata.dirty |= appMetadata.column12 != column12;
            appMetadata.column12 = column12;
            long column13 = cursor.getLong(13);
            appMetadata.host.getExecutor().assertOnPriorityThread();
            appMetadata.dirty |= appMetadata.column13 != column13;
            appMetadata.column13 = column13;
            long column14 = cursor.getLong(14);
            appMetadata.host.getExecutor().assertOnPriorityThread();
            appMetadata.dirty |= appMetadata.column14 != column14;
            appMetadata.column14 = column14;
            appMetadata.setColumn15(cursor.getLong(15));
            appMetadata.setColumn16(cursor.getLong(16));
            // A null column 17 is represented by Integer.MIN_VALUE, which keeps it distinct from
            // any stored value of 0.
            appMetadata.setColumn17(cursor.isNull(17) ? Integer.MIN_VALUE : cursor.getInt(17));
            appMetadata.setColumn18(cursor.getString(18));
            long column19 = cursor.getLong(19);
            appMetadata.host.getExecutor().assertOnPriorityThread();
            appMetadata.dirty |= appMetadata.column19 != column19;
            appMetadata.column19 = column19;
            long column20 = cursor.getLong(20);
            appMetadata.host.getExecutor().assertOnPriorityThread();
            appMetadata.dirty |= appMetadata.column20 != column20;
            appMetadata.column20 = column20;
            appMetadata.setColumn21(cursor.getString(21));
            // Column 22 is read only while the flag is off, and a null there becomes 0.
            if (!runtime.config.isEnabled(null, CacheConfigs.column22Flag)) {
                appMetadata.setColumn22(cursor.isNull(22) ? 0L : cursor.getLong(22));
            }
            // Like column 10, a null column 23 counts as true.
            appMetadata.setColumn23(cursor.isNull(23) || cursor.getInt(23) != 0);
            appMetadata.setColumn24(cursor.getString(24));
            appMetadata.setColumn25(cursor.isNull(25) ? 0 : cursor.getLong(25));
            // Splitting with limit -1 keeps trailing empty entries, so a stored string ending in
            // the separator yields an empty last element instead of dropping it; a null column
            // leaves the list unset.
            if (!cursor.isNull(26)) {
                appMetadata.setColumn26(Arrays.asList(cursor.getString(26).split(KeyStrings.decode("", ""), -1)));
            }
            DefaultProvider.isAvailable();
            // Column 28 is read only while this flag is on.
            if (runtime.config.isEnabled(null, CacheConfigs.column28Flag)) {
                appMetadata.setColumn28(cursor.getString(28));
            }
            appMetadata.host.getExecutor().assertOnPriorityThread();
            // The setters above may have marked the object dirty while loading; clearing the flag
            // last makes a freshly loaded record look unchanged, so nothing here can be moved
            // after this line.
            appMetadata.dirty = false;
            // More than one row for the same app id is logged, and only the first row is used.
            if (cursor.moveToNext()) {
                runtime.getLogger().error.logWithArg(KeyStrings.decode("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str));
            }
            return appMetadata;
        } catch (SQLiteException e) {
            runtime.getLogger().error.logWithArgs(KeyStrings.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // The transaction steps under the names the store's callers use.
    public final void beginTransaction() {
        // Opens a transaction on the shared writable database; it must be closed with
        // endTransaction, and only committed if setTransactionSuccessful was called in between.
        beginTransaction2();
    }

    /**
     * Does exactly what beginTransaction does; nothing here differs for this name.
     */
    public final void beginSecureTransaction() {
        beginTransaction2();
    }

    public final void setTransactionSuccessful() {
        markTransactionSuccessful();
    }

    public final void endTransaction() {
        endTransaction2();
    }

    /**
     * Per the Android SQLiteDatabase contract, endTransaction commits only if this was called
     * first; if it is skipped, ending the transaction rolls back every change made inside it.
     */
    public final void markTransactionSuccessful() {
        checkStarted();
        getWritableDb().setTransactionSuccessful();
    }

    /**
     * Queries the database, returning the lone long object in the result set.
     *
     * @param query       the query to run, as to be passed to SQLiteDatabase.rawQuery
     * @param args        the arguments to use with rawQuery
     * @param defaultLong the long to return if there are no results for this query
     * @return the first long in result set, or defaultLong
     */
    public final long queryLongOrDefault(String query, String[] args, long defaultLong) {
        SQLiteDatabase db = getWritableDb();
        Cursor cursor = null;
        try {
            // Unlike queryForLong, an empty result is not an error here; incrementCounter passes
            // -1 as the default so it can spot a missing row, and getCount passes 0.
            cursor = db.rawQuery(query, args);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            } else {
                return defaultLong;
            }
        } catch (SQLiteException e) {
            runtime.O〇〇〇o().Oo0.〇oO(XorCodec.decode("", ""), query, e);
            // Failures are logged with the query text and rethrown, so callers that want a
            // fallback must catch SQLiteException themselves.
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes the rows matching both given values.
     *
     * @param uri       the first value to match
     * @param tableName the second value to match
     * @return the count of affected records, or 0 if the delete failed
     */
    public final int deleteRows(String uri, String tableName) {
        Preconditions.checkNotEmpty(uri);
        Preconditions.checkNotEmpty(tableName);
        checkReady();
        checkStarted();
        try {
            SQLiteDatabase database = getWritableDb();
            // A return of 0 means either that no rows matched or that the delete failed, because
            // the catch below also yields 0.
            return database.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), new String[] {uri, tableName});
        } catch (SQLiteException e) {
            runtime.O〇〇〇o().Oo0.Oo0(XorCodec.decode("", ""), u3007O8_2.OoO08o(uri), runtime.O〇80Oo0O.Oo0(tableName), e);
            return 0;
        }
    }

    public final boolean databaseExists() {
        // Checks for the database file on disk without opening a connection, so callers can skip
        // work when nothing has been stored yet.
        return runtime.O8〇oO8〇88.getDatabasePath(XorCodec.decode("", "")).exists();
    }

    /**
     * Adds counterValue to each counter whose flag is true in the row for userId and writes the
     * row back stamped with now. Stored counters carry over only when column 0 equals now;
     * otherwise the sums start from a new TimeSpan's values. If no row exists, nothing is written
     * and the untouched TimeSpan is returned; on failure the TimeSpan is returned in whatever
     * state it had reached.
     */
    public final TimeSpan updateCounters(long now, String userId, long counterValue, boolean counterTotalValid, boolean counterSetValid, boolean counterMaxValid, boolean counterMinValid, boolean sessionCountValid) {
        Preconditions.checkNotEmpty(userId);
        checkReady();
        checkStarted();
        String[] whereArgs = new String[]{userId};
        TimeSpan user = new TimeSpan();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = getWritableDb();
            cursor = database.query(XorCodec.decode("", ""), new String[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")}, XorCodec.decode("", ""), new String[]{userId}, null, null, null);
            if (cursor.moveToFirst()) {
                // Stored counters only carry over when they belong to the same period
                if (cursor.getLong(0) == now) {
                    user.startTime = cursor.getLong(1);
                    user.elapsedTime = cursor.getLong(2);
                    user.endTime = cursor.getLong(3);
                    user.maxTime = cursor.getLong(4);
                    user.minTime = cursor.getLong(5);
                }
                // Example: with a stored period of 100 and a column-1 value of 4, a call with now
                // 100, counterValue 1 and counterTotalValid true gives startTime 5; with now 101
                // the stored 4 is ignored and the result is the TimeSpan's start value plus 1.
                if (counterTotalValid) {
                    user.startTime += counterValue;
                }
                if (counterSetValid) {
                    user.elapsedTime += counterValue;
                }
                if (counterMaxValid) {
                    user.endTime += counterValue;
                }
                if (counterMinValid) {
                    user.maxTime += counterValue;
                }
                if (sessionCountValid) {
                    user.minTime += counterValue;
                }
                // The row's period column is overwritten with now, so the next call with a
                // different now starts over.
                ContentValues values = new ContentValues();
                values.put(XorCodec.decode("", ""), Long.valueOf(now));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.elapsedTime));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.startTime));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.endTime));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.maxTime));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.minTime));
                database.update(XorCodec.decode("", ""), values, XorCodec.decode("", ""), whereArgs);
            } else {
                // A missing row is logged and left missing; this method never inserts, so the row
                // must be created elsewhere.
                runtime.O〇〇〇o().〇〇.〇o0〇o0(XorCodec.decode("", ""), u3007O8_2.OoO08o(userId));
            }
        } catch (SQLiteException e) {
            runtime.O〇〇〇o().Oo0.〇oO(XorCodec.decode("", ""), u3007O8_2.OoO08o(userId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return user;
    }

    /**
     * Writes one statistics record as a row, replacing any row with the same key. The chain of
     * putAndNextKey calls must keep its order, because each call's returned key names the next
     * column.
     */
    public final void insertRecord(MeasurementStats measurementStats) {
        Preconditions.checkNotNull(measurementStats);
        checkReady();
        checkStarted();
        ContentValues values = new ContentValues();
        values.put(XorCodec.decode("", ""), measurementStats.name);
        values.put(XorCodec.decode("", ""), measurementStats.origin);
        String key = XorCodec.decode("", "");
        // Each helper call stores one value and returns the key for the next one
        String key1 = ContentValuesHelper.putAndNextKey(measurementStats.timestampMillis, values, key, "", "");
        String key2 = ContentValuesHelper.putAndNextKey(measurementStats.eventCount, values, key1, "", "");
        String key3 = ContentValuesHelper.putAndNextKey(measurementStats.sessionCount, values, key2, "", "");
        values.put(ContentValuesHelper.putAndNextKey(measurementStats.firstTimestamp, values, key3, "", ""), measurementStats.lastTimestamp);
        values.put(XorCodec.decode("", ""), measurementStats.minValue);
        values.put(XorCodec.decode("", ""), measurementStats.maxValue);
        values.put(XorCodec.decode("", ""), measurementStats.avgValue);
        Boolean flagged = measurementStats.enabled;
        // Only Boolean.TRUE is stored, as 1; both false and null store SQL NULL, so a reader
        // cannot tell those two apart.
        Long flagValue = flagged != null && flagged.booleanValue() ? Long.valueOf(1L) : null;
        values.put(XorCodec.decode("", ""), flagValue);
        try {
            // Conflict algorithm 5 is CONFLICT_REPLACE; -1 means the insert failed and is only
            // logged.
            if (getWritableDb().insertWithOnConflict(XorCodec.decode("", ""), null, values, 5) == -1L) {
                runtime.O〇〇〇o().Oo0.〇o0〇o0(XorCodec.decode("", ""), u3007O8_2.OoO08o(measurementStats.name));
            }
        } catch (SQLiteException e) {
            runtime.O〇〇〇o().Oo0.〇oO(XorCodec.decode("", ""), u3007O8_2.OoO08o(measurementStats.name), e);
        }
    }

    /**
     * Deletes rows older than a cutoff, at most once per configured interval. The interval is
     * compared with the absolute difference from the last purge, so a clock moving backwards by
     * more than the interval also triggers a purge.
     */
    public final void purgeOldRecords() {
        checkReady();
        checkStarted();
        if (!databaseExists()) {
            return;
        }
        // Example: with lastPurge 1000, current 5000 and a configured interval of 3000 the
        // difference is 4000, which is over 3000, so the purge runs; with current 3500 the
        // difference is 2500 and the method returns.
        long now = runtime.prefs.lastPurge.get();
        long current = runtime.Oo.〇O8();
        long diff = Math.abs(current - now);
        long maxAgeConfig = (Long) CacheConfigs.dayConfigB.get(null);
        if (diff <= maxAgeConfig) {
            return;
        }
        // The purge time is saved before the delete runs, so a failing delete is not retried until
        // a full interval has passed again.
        runtime.prefs.lastPurge.set(current);
        checkReady();
        checkStarted();
        if (databaseExists()) {
            SQLiteDatabase database = getWritableDb();
            String[] whereArgs = new String[2];
            whereArgs[0] = String.valueOf(runtime.Oo.〇Ooo());
            whereArgs[1] = String.valueOf(AppConfig.getDefaultLongFlagB());
            // This delete is not wrapped in a try, so an SQLiteException here reaches the caller
            // after the purge time has already been saved.
            int deleted = database.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), whereArgs);
            if (deleted > 0) {
                runtime.O〇〇〇o().Oo.〇o0〇o0(XorCodec.decode("", ""), deleted);
            }
        }
    }

    public final void endTransaction2() {
        checkStarted();
        // Commits if markTransactionSuccessful was called since the matching begin, and rolls back
        // otherwise.
        getWritableDb().endTransaction();
    }

    /**
     * Deletes the rows matching an app id and a name; a failure is logged with both keys and not
     * rethrown, and the caller gets no count back.
     */
    public final void deleteRows2(String appId, String eventName) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(eventName);
        checkOpen();
        checkStarted();
        try {
            getWritableDb().delete(KeyStrings.decode("", ""), KeyStrings.decode("", ""), new String[] {appId, eventName});
        } catch (SQLiteException e) {
            runtimeHolder.getInstance().errorLogger.log(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), runtimeHolder.encoder.encode(eventName), e);
        }
    }

    /**
     * Returns the first column of the first row from a fixed raw query, or null when the result is
     * empty or the query fails.
     */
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
            runtimeHolder.getInstance().errorLogger.warn(KeyStrings.decode("", ""), e);
            return null;
        } finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
    }

    /**
     * Builds the selection and its arguments from an app id plus an optional name and an optional
     * prefix, then delegates to the two-argument queryConditionalProperties. Each clause is
     * appended in the same order as its argument, so the placeholders stay matched to their
     * values.
     */
    public final List queryRows(String appId, String name, String prefix) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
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
            // String.valueOf guards against a null prefix, though the isEmpty check above already
            // rules that case out.
            arrayList.add(String.valueOf(prefix).concat(KeyStrings.decode("", "")));
            stringBuilder.append(KeyStrings.decode("", ""));
        }
        return queryConditionalProperties(stringBuilder.toString(), (String[]) arrayList.toArray(new String[arrayList.size()]));
    }

    /**
     * Fills eventBatch with one queued bundle: it first finds the app id and key of a queued row,
     * then reads that bundle's metadata blob, then streams its events in order. A maxEvents of -1
     * means no bound, and any other value adds an extra clause and argument to the lookup and
     * event queries. The method stops early, without error, when a lookup finds nothing, when
     * parsing the metadata fails, or when eventBatch.accept returns false.
     */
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
                // The argument array must match the clause: with a bound, maxEvents comes before
                // rowid; without one, only rowid is passed.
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
                // Each cursor is closed before the variable is reused for the next query; only the
                // last one is left to the finally block.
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
            // The metadata query is keyed by the app id and key found above; the order and limit
            // are decoded strings.
            cursor = writableDb.query(KeyStrings.decode("", ""), payloadColumns, KeyStrings.decode("", ""),
                    new String[]{rowAppId, rowKey}, null, null, KeyStrings.decode("", ""), KeyStrings.decode("", ""));
            if (!cursor.moveToFirst()) {
                runtimeHolder.getInstance().errorLogger.warn(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId));
                return;
            }
            byte[] blob = cursor.getBlob(0);
            SessionConfig eventPayload;
            try {
                // mergeFrom does not declare IOException
                if (false) {
                    throw (IOException) null;
                }
                eventPayload = (SessionConfig) ((ProtoBuilder) EventUtils.mergeFrom(SessionConfig.newBuilder(), blob)).build();
            } catch (IOException e) {
                runtimeHolder.getInstance().errorLogger.error(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId), e);
                return;
            }
            // Extra metadata rows are logged as warnings and ignored; the first row's blob is the
            // one used.
            if (cursor.moveToNext()) {
                runtimeHolder.getInstance().secondaryLogger.warn(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId));
            }
            cursor.close();
            // Metadata is attached before any event is read, so a consumer sees it even if the
            // event query later finds no rows.
            eventBatch.metadata = eventPayload;
            String selection;
            String[] args;
            // The selection and argument array are chosen together, so the bound appears as the
            // third argument only when a bound clause is in use.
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
                runtimeHolder.getInstance().secondaryLogger.warn(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId));
                return;
            }
            // Columns are read as 0 the event id, 1 the name, 2 the timestamp and 3 the serialized
            // event.
            do {
                long eventId = cursor.getLong(0);
                byte[] eventBlob = cursor.getBlob(3);
                ListBuilder eventBuilder;
                try {
                    // mergeFrom does not declare IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    eventBuilder = (ListBuilder) EventUtils.mergeFrom(PageInfo.newBuilder(), eventBlob);
                } catch (IOException e) {
                    runtimeHolder.getInstance().errorLogger.error(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId), e);
                    // In a do-while loop, continue jumps to the moveToNext check, so an unparsable
                    // event is skipped and the remaining events are still read.
                    continue;
                }
                String eventName = cursor.getString(1);
                // A builder that has already been built must be copied before it is mutated, so
                // the earlier built message is not changed; the check is repeated before each
                // setter.
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.isBuilt = false;
                }
                PageInfo.setLabel((PageInfo) eventBuilder.instance, eventName);
                long timestamp = cursor.getLong(2);
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.isBuilt = false;
                }
                PageInfo.setTimestamp((PageInfo) eventBuilder.instance, timestamp);
                // A false from accept tells this method to stop reading further events, so the
                // batch decides when it is full.
                if (!eventBatch.accept(eventId, (PageInfo) eventBuilder.build())) {
                    return;
                }
            } while (cursor.moveToNext());
        } catch (SQLiteException e) {
            // SQLite failures at any stage are logged with the row's app id, which is still null
            // if the first lookup had not yet run.
            runtimeHolder.getInstance().errorLogger.error(KeyStrings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(rowAppId), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void beginTransaction2() {
        this.checkStarted();
        // No isolation is set here; every wrapper that opens a transaction funnels into this call
        // on the shared connection.
        this.getWritableDb().beginTransaction();
    }

    /**
     * Serializes a PageInfo bundle and stores it with the package name, timestamp and flag,
     * replacing any row with the same key. Returns true only when the insert succeeded; a -1 row
     * id or an SQLiteException gives false after logging.
     */
    public final boolean insertEvent(String packageName, Long timestamp, long isMainProcess, PageInfo bundle) {
        checkInitialized();
        checkStarted();

        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotEmpty(packageName);

        byte[] blobParams = bundle.toByteArray();

        // The logged size is the byte length of the serialized bundle, measured before the write.
        runtimeHolder.getInstance().infoLogger.report(Strings.XorCodec.decode("", ""), runtimeHolder.formatter.format(packageName), blobParams.length);

        ContentValues values = new ContentValues();
        values.put(Strings.XorCodec.decode("", ""), packageName);

        // A null timestamp is stored as SQL NULL.
        values.put(Strings.XorCodec.decode("", ""), timestamp);
        values.put(Strings.XorCodec.decode("", ""), Long.valueOf(isMainProcess));
        values.put(Strings.XorCodec.decode("", ""), blobParams);
        try {
            SQLiteDatabase db = getWritableDb();
            long rowId = db.insertWithOnConflict(Strings.XorCodec.decode("", ""), null, values, SQLiteDatabase.CONFLICT_REPLACE);

            if (rowId == -1) {
                runtimeHolder.getInstance().logger
                        .report(Strings.XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName));
                return false;
            }
        } catch (SQLiteException e) {
            runtimeHolder.getInstance().logger
                    .report(Strings.XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), e);
            return false;
        }
        return true;
    }

    /**
     * Lists up to the decoded limit of rows for one package as CacheItems, in the decoded sort
     * order. A null origin becomes an empty string, and rows whose value cannot be read are logged
     * and skipped.
     */
    public final List loadUserAttributes(String packageName) {
        String limit = Strings.XorCodec.decode("", "");
        Preconditions.checkNotEmpty(packageName);
        checkInitialized();
        checkStarted();
        Cursor cursor = null;
        List arrayList = new ArrayList();
        try {
            String[] columns = new String[]{Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")};
            SQLiteDatabase db = getWritableDb();
            String table = Strings.XorCodec.decode("", "");

            // The query limit is the only bound here; unlike queryConditionalProperties, there is
            // no 1000-item check in the loop.
            cursor = db.query(table, columns, Strings.XorCodec.decode("", ""), new String[]{packageName}, null, null, Strings.XorCodec.decode("", ""), limit);

            if (!cursor.moveToFirst()) {
                return arrayList;
            }
            do {
                String name = cursor.getString(0);
                String origin = cursor.getString(1);
                if (origin == null) {
                    origin = "";
                }

                long timestamp = cursor.getLong(2);
                Object value = readCursorValue(cursor, 3);
                if (value == null) {
                    runtimeHolder.getInstance().logger.report(Strings.XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName));
                } else {
                    arrayList.add(new CacheItem(packageName, origin, name, timestamp, value));
                }
            } while (cursor.moveToNext());
            return arrayList;
        } catch (SQLiteException e) {
            runtimeHolder.getInstance().logger.report(Strings.XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), e);
            // The error path returns an immutable empty list, while the success path returns a
            // mutable ArrayList.
            List emptyList = Collections.emptyList();
            return emptyList;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Runs the given selection against the conditional property columns and rebuilds each row as a
     * ConditionalPropertyParcel, stopping at 1000 items. The selection's placeholders must match
     * selectionArgs in number and order; queryRows builds both together. A query failure returns
     * an immutable empty list.
     */
    public final List queryConditionalProperties(String selection, String[] selectionArgs) {
        this.checkInitialized();
        this.checkStarted();
        ArrayList properties = new ArrayList();
        String limit = Strings.XorCodec.decode("", "");
        String table = Strings.XorCodec.decode("", "");
        // The thirteen columns are read by position, 0 to 12; the three blob columns, 7, 9 and 12,
        // hold parcelled events.
        String[] columns = new String[]{Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")};
        String sortOrder = Strings.XorCodec.decode("", "");
        Cursor c = null;

        try {
            SQLiteDatabase db = this.getWritableDb();
            c = db.query(table, columns, selection, selectionArgs, (String) null, (String) null, sortOrder, limit);

            if (c.moveToFirst()) {
                while (true) {
                    // Example: with 1500 matching rows the loop logs the cap after the 1000th item
                    // and returns those 1000.
                    if (properties.size() >= 1000) {
                        runtimeHolder.getInstance().logger.report(Strings.XorCodec.decode("", ""), 1000);
                        break;
                    }

                    String appId = c.getString(0);
                    String oVrigin = c.getString(1);
                    String name = c.getString(2);
                    // Unlike the three-argument query, a null value here does not skip the row;
                    // the parcel is built around it.
                    Object value = this.readCursorValue(c, 3);
                    boolean active = c.getInt(4) != 0;
                    String triggerEventName = c.getString(5);
                    long triggerTimeout = c.getLong(6);
                    EventUtils parcelHelper = service.eventUtils;
                    AppEventStore.requireInitialized(parcelHelper);
                    byte[] timedOutBlob = c.getBlob(7);
                    Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
                    EventParcel timedOutEvent = (EventParcel) parcelHelper.unmarshall(timedOutBlob, creator);
                    long creationTimestamp = c.getLong(8);
                    // requireInitialized runs again before each blob is unmarshalled, matching
                    // readConditionalProperty.
                    parcelHelper = service.eventUtils;
                    AppEventStore.requireInitialized(parcelHelper);
                    EventParcel triggeredEvent = (EventParcel) parcelHelper.unmarshall(c.getBlob(9), creator);
                    long triggeredTimestamp = c.getLong(10);
                    long timeToLive = c.getLong(11);
                    parcelHelper = service.eventUtils;
                    AppEventStore.requireInitialized(parcelHelper);
                    EventParcel expiredEvent = (EventParcel) parcelHelper.unmarshall(c.getBlob(12), creator);
                    ValueParcel event = new ValueParcel(name, triggeredTimestamp, value, oVrigin);
                    properties.add(new ConditionalPropertyParcel(appId, oVrigin, event, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent));

                    if (!c.moveToNext()) {
                        break;
                    }
                }
            }

        } catch (SQLiteException e) {
            runtimeHolder.getInstance().logger.report(Strings.XorCodec.decode("", ""), e);
            return Collections.emptyList();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return properties;
    }

    /**
     * Looks up a serialized PageInfo with one bound argument and copies its items into a Bundle by
     * name. Returns null when no row matches, when the blob cannot be parsed, or when the query
     * fails.
     */
    public final Bundle loadEventParams(String params) {
        Cursor cursor = null;
        try {
            // These checks sit inside the try, but only SQLiteException is caught, so a failed
            // check still reaches the caller.
            checkInitialized();
            checkStarted();
            SQLiteDatabase db = getWritableDb();
            String sql = Strings.XorCodec.decode("", "");
            String[] selectionArgs = {params};
            cursor = db.rawQuery(sql, selectionArgs);
            if (!cursor.moveToFirst()) {
                runtimeHolder.getInstance().infoLogger.report(Strings.XorCodec.decode("", ""));
                return null;
            }
            byte[] blob = cursor.getBlob(0);
            PageInfo paramslist;
            try {
                // lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                ListBuilder loadUserAttCmd = (ListBuilder) EventUtils.mergeFrom(PageInfo.newBuilder(), blob);
                paramslist = (PageInfo) loadUserAttCmd.build();
            } catch (IOException e) {
                runtimeHolder.getInstance().logger.report(Strings.XorCodec.decode("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(params), e);
                return null;
            }

            AppEventStore.requireInitialized(service.eventUtils);
            List pageslist = paramslist.getItemList();
            Bundle bundle2 = new Bundle();
            // Items are copied in list order, so a later item with the same name overwrites an
            // earlier one in the Bundle.
            for (ConfigRegistry next : (List<ConfigRegistry>) pageslist) {
                String name = next.getName();
                // The first matching type wins, checked in the order double, float, string, long;
                // example: an item holding both a double and a long is stored as a double, and an
                // item with none of the four is skipped.
                if (next.hasDoubleValue()) {
                    bundle2.putDouble(name, next.getDoubleValue());
                } else if (next.hasFloatValue()) {
                    bundle2.putFloat(name, next.getFloatValue());
                } else if (next.hasStringValue()) {
                    bundle2.putString(name, next.getStringValue());
                } else if (next.hasLongValue()) {
                    bundle2.putLong(name, next.getLongValue());
                }
            }
            return bundle2;
        } catch (SQLiteException e) {
            runtimeHolder.getInstance().logger.report(Strings.XorCodec.decode("", ""), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads one value for a package and attribute name and returns it as a CacheItem, or null when
     * no row matches, the value type cannot be read, or the query fails. The cursor is closed on
     * each return path, and also by the outer handler when any other throwable escapes.
     */
    public final CacheItem loadUserAttribute(String packageName, String name) {
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotEmpty(name);
        checkInitialized();
        checkStarted();
        Cursor cursor = null;
        try {
            try {
                cursor = getWritableDb().query(Strings.XorCodec.decode("", ""), new String[]{Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")}, Strings.XorCodec.decode("", ""), new String[]{packageName, name}, null, null, null);

                if (cursor.moveToFirst()) {
                    long attribTime = cursor.getLong(0);
                    Object value = readCursorValue(cursor, 1);

                    // An unreadable value type is treated like a missing row, so the caller sees
                    // null.
                    if (value == null) {
                        cursor.close();
                        return null;
                    }
                    String attribOrigin = cursor.getString(2);
                    CacheItem cacheItem = new CacheItem(packageName, attribOrigin, name, attribTime, value);

                    // more than one row for the same attribute
                    if (cursor.moveToNext()) {
                        // A duplicate row is logged, and the first row's value is returned.
                        EventLogger2 logger = runtimeHolder.getInstance().logger;
                        logger.report(Strings.XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName));
                    }
                    cursor.close();
                    return cacheItem;
                }

                cursor.close();
                return null;
            } catch (SQLiteException e) {
                EventLogger2 logger = runtimeHolder.getInstance().logger;
                logger.report(Strings.XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), runtimeHolder.formatter.formatAttributeName(name), e);
            }
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    @Override
    public final boolean execute() {
        // Always reports false to the base class.
        return false;
    }

    /**
     * Passes straight through to updateCounters with an increment of 1, so this call writes as
     * well as reads. Only the third and fifth counters can move: limited drives endTime and
     * internalEventsOnly drives minTime, and the other three flags are fixed to false.
     */
    public final TimeSpan queryEvents(long rowId, String packageName, boolean limited, boolean internalEventsOnly) {
        return updateCounters(rowId, packageName, 1L, false, false, limited, false, internalEventsOnly);
    }

    /**
     * Stores a conditional property row, replacing any row with the same key. A false return means
     * only that a new entry was refused because the app already holds 1000 rows; insert failures
     * are logged and still return true. A value type other than String, Long or Double makes
     * putValue throw.
     */
    public final boolean insertConditionalProperty(ConditionalPropertyParcel value) {
        checkStarted();
        checkOnWorkerThread();
        String packageName = value.name;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(packageName);
        // The count cap is applied only when loadUserAttribute finds no existing entry, so
        // replacing an existing one is allowed even at the limit.
        if (loadUserAttribute(packageName, value.value.name) == null) {
            String[] selectionArgs = new String[]{packageName};
            if (queryForLong(XorCodec.decode("", ""), selectionArgs) >= 1000L) {
                return false;
            }
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(XorCodec.decode("", ""), packageName);
        contentValues.put(XorCodec.decode("", ""), value.origin);
        contentValues.put(XorCodec.decode("", ""), value.value.name);
        String valueKey = XorCodec.decode("", "");
        Object propertyValue = value.value.getValue();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(propertyValue);
        // Example: a Long value goes through the Long overload of ContentValues.put; an Integer
        // value throws IllegalArgumentException before anything is written.
        putValue(contentValues, valueKey, propertyValue);
        contentValues.put(XorCodec.decode("", ""), Boolean.valueOf(value.active));
        contentValues.put(XorCodec.decode("", ""), value.triggerEventName);
        // Each putAndNextKey call stores the first value and returns the key under which the
        // parcel serialized by runtime.〇o08o().〇o is then put.
        contentValues.put(ContentValuesHelper.putAndNextKey(value.triggerTimeout, contentValues, XorCodec.decode("", ""), "", ""), runtime.〇o08o().〇o(value.timedOutParams));
        contentValues.put(ContentValuesHelper.putAndNextKey(value.creationTime, contentValues, XorCodec.decode("", ""), "", ""), runtime.〇o08o().〇o(value.triggerParams));
        String timeToLiveKey = ContentValuesHelper.putAndNextKey(value.value.timestamp, contentValues, XorCodec.decode("", ""), "", "");
        contentValues.put(ContentValuesHelper.putAndNextKey(value.timeToLive, contentValues, timeToLiveKey, "", ""), runtime.〇o08o().〇o(value.expiredParams));
        try {
            SQLiteDatabase writableDb = getWritableDb();
            if (writableDb.insertWithOnConflict(XorCodec.decode("", ""), null, contentValues, 5) == -1) {
                runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName));
            }
        } catch (SQLiteException e) {
            runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), e);
        }
        return true;
    }

    /**
     * Reads one statistics row for an app id and name pair into MeasurementStats. Returns null
     * when no row matches or the query fails, and closes the cursor on every path.
     */
    public final MeasurementStats queryEntry(String appId, String name) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
        checkStarted();
        checkOnWorkerThread();
        Cursor query = null;
        try {
            query = getWritableDb().query(XorCodec.decode("", ""), new ArrayList<>(Arrays.asList(XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""))).toArray(new String[0]), XorCodec.decode("", ""), new String[]{appId, name}, null, null, null);
            if (query.moveToFirst()) {
                long count = query.getLong(0);
                long bundleCount = query.getLong(1);
                long lastTimestamp = query.getLong(2);
                // Null columns get defaults: column 3 and column 8 become 0, columns 4 to 6 stay
                // null, and column 7 becomes null or a Boolean that is true only for a stored 1.
                long lastBundledTimestamp = query.isNull(3) ? 0 : query.getLong(3);
                Long lastBundledDay = query.isNull(4) ? null : Long.valueOf(query.getLong(4));
                Long sampledEventId = query.isNull(5) ? null : Long.valueOf(query.getLong(5));
                Long samplingRate = query.isNull(6) ? null : Long.valueOf(query.getLong(6));
                // Example: a stored 2 in column 7 gives Boolean.FALSE, not true, because only 1
                // maps to true.
                Boolean exemptFromSampling = !query.isNull(7) ? Boolean.valueOf(query.getLong(7) == 1) : null;
                long sessionCount = !query.isNull(8) ? query.getLong(8) : 0;
                MeasurementStats stats = new MeasurementStats(appId, name, count, bundleCount, sessionCount, lastTimestamp, lastBundledTimestamp, lastBundledDay, sampledEventId, samplingRate, exemptFromSampling);
                if (query.moveToNext()) {
                    runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId));
                }
                query.close();
                return stats;
            }
            query.close();
            return null;
        } catch (SQLiteException e) {
            runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), runtime.formatter.format(name), e);
            if (query != null) {
                query.close();
            }
        } catch (Throwable th) {
            if (query != null) {
                query.close();
            }
            throw th;
        }
        return null;
    }

    /**
     * Reads a per-app counter from the decoded column, inserts a zeroed row when none exists, and
     * writes back the value plus one, all in one transaction. Returns the value before the
     * increment, -1 when the insert or update does not take effect, and 0 when the read fails.
     */
    public final long incrementCounter(String appId, String eventName) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        String column = XorCodec.decode("", "");
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(column);
        checkStarted();
        checkOnWorkerThread();
        SQLiteDatabase writableDb = getWritableDb();
        // The read, the optional insert and the update share this transaction, so a failure at any
        // step rolls back the inserted row as well.
        writableDb.beginTransaction();
        try {
            long count;
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(XorCodec.decode("", ""));
                stringBuilder.append(column);
                stringBuilder.append(XorCodec.decode("", ""));
                // The default -1 signals a missing row, since a stored count is never negative
                // when the counter starts at 0 and only grows by one.
                count = queryLongOrDefault(stringBuilder.toString(), new String[]{appId}, -1);
                if (count == -1) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(XorCodec.decode("", ""), appId);
                    contentValues.put(XorCodec.decode("", ""), Integer.valueOf(0));
                    contentValues.put(XorCodec.decode("", ""), Integer.valueOf(0));
                    // Conflict algorithm 5 is CONFLICT_REPLACE; the new row starts its counters at
                    // 0.
                    if (writableDb.insertWithOnConflict(XorCodec.decode("", ""), null, contentValues, 5) == -1) {
                        runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), column);
                        return -1;
                    }
                    count = 0;
                }
            } catch (SQLiteException e) {
                // queryLongOrDefault has already logged and rethrown the error; this path returns
                // 0 without marking success, so the transaction rolls back.
                runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), column, e);
                return 0;
            }
            try {
                ContentValues updateValues = new ContentValues();
                updateValues.put(XorCodec.decode("", ""), appId);
                // Example: a stored 4 becomes 5 in the database and the call returns 4; a missing
                // row is inserted, set to 1, and the call returns 0.
                updateValues.put(column, Long.valueOf(1 + count));
                if (((long) writableDb.update(XorCodec.decode("", ""), updateValues, XorCodec.decode("", ""), new String[]{appId})) == 0) {
                    runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), column);
                    return -1;
                }
                // The commit is marked only after the update changed a row; every other return
                // leaves the transaction unmarked, so it rolls back.
                writableDb.setTransactionSuccessful();
                return count;
            } catch (SQLiteException e) {
                // An update failure returns the count read before the increment while the
                // transaction rolls back, so the stored value stays unchanged.
                runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), column, e);
                return count;
            }
        } finally {
            // endTransaction runs on every path, including the early returns, so no transaction is
            // left open on the shared connection.
            writableDb.endTransaction();
        }
    }

    /** Removes the uploaded bundles (rows of the upload queue, by row id). */
    public final void deleteQueuedRows(List rowIds) {
        checkStarted();
        checkOnWorkerThread();
        SQLiteDatabase db = getWritableDb();
        // Each id is deleted in its own try and outside any transaction, so one failure is logged
        // and the loop goes on, which can leave some ids deleted and others not.
        for (Object rowId : rowIds) {
            try {
                db.delete(XorCodec.decode("", ""), "rowid=?", new String[]{String.valueOf(rowId)});
            } catch (SQLiteException e) {
                runtime.getLog().error.log(XorCodec.decode("", ""), e);
            }
        }
    }

    /** A caller asks the service to act for an app: the request must name the app, by id or by session. */
    public final void checkAccess(String appId, String sessionId) {
        // Throws IllegalArgumentException only when both values are null or empty; either one
        // alone is enough.
        Preconditions.checkArgument(!TextUtils.isEmpty(appId) || !TextUtils.isEmpty(sessionId));
    }

    public final long getCount(String appId) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        // Falls back to 0 when the query returns no row, so a missing app and a stored count of 0
        // look the same; SQLite errors still propagate from queryLongOrDefault.
        return (long) queryLongOrDefault(XorCodec.decode("", ""), new String[]{appId}, 0);
    }

    public final SQLiteDatabase getDatabase() {
        // Same connection as getWritableDb, including its started check.
        return getWritableDb();
    }

    /**
     * The single entry point to the database for every method in this class: it runs the started
     * check, then asks dbHelper for the writable database. An open failure is logged as critical
     * and rethrown, so callers' own catch blocks see it.
     */
    public final SQLiteDatabase getWritableDb() {
        checkStarted();
        try {
            return this.dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            runtime.getLog().critical.log(XorCodec.decode("", ""), e);
            throw e;
        }
    }

    /**
     * Stores a named value for an app, replacing any row with the same key. Adding a new name is
     * refused, returning false, once the app reaches its cap; replacing an existing name skips the
     * cap. Insert failures are logged and still return true.
     */
    public final boolean insertUserAttribute(CacheItem value) {
        checkStarted();
        checkOnWorkerThread();
        if (loadUserAttribute(value.appId, value.name) == null) {
            // When u3007O_2.〇o〇 accepts the name, the cap is a per-app config value read with the
            // arguments 25 and 100; otherwise the cap is a fixed 25 per app id and origin pair.
            if (com.google.android.gms.measurement.internal.u3007O_2.〇o〇(value.name)) {
                if (queryForLong(XorCodec.decode("", ""), new String[]{value.appId}) >= ((long) runtime.config.getBoundedIntFlag(value.appId, CacheConfigs.twentyFiveConfig, 25, 100))) {
                    return false;
                }
            } else if (!XorCodec.decode("", "").equals(value.name) && queryForLong(XorCodec.decode("", ""), new String[]{value.appId, value.origin}) >= 25L) {
                return false;
            }
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(XorCodec.decode("", ""), value.appId);
        contentValues.put(XorCodec.decode("", ""), value.origin);
        contentValues.put(XorCodec.decode("", ""), value.name);
        // putAndNextKey stores the timestamp and returns the key under which putValue then stores
        // the value; a value type other than String, Long or Double throws here before any write.
        putValue(contentValues, ContentValuesHelper.putAndNextKey(value.timestamp, contentValues, XorCodec.decode("", ""), "", ""), value.value);
        try {
            SQLiteDatabase writableDb = getWritableDb();
            if (writableDb.insertWithOnConflict(XorCodec.decode("", ""), null, contentValues, 5) == -1) {
                runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(value.appId));
            }
        } catch (SQLiteException e) {
            runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(value.appId), e);
        }
        return true;
    }
}
