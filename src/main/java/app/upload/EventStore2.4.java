package app.upload;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import app.content.ContentValuesHelper;
import app.strings.XorCodec;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007O8_2;

public final class EventStore2 extends GuardedTask {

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
            cursor = db.rawQuery(query, args);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            } else {
                return defaultLong;
            }
        } catch (SQLiteException e) {
            runtime.O〇〇〇o().Oo0.〇oO(XorCodec.decode("", ""), query, e);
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
            return database.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), new String[] {uri, tableName});
        } catch (SQLiteException e) {
            runtime.O〇〇〇o().Oo0.Oo0(XorCodec.decode("", ""), u3007O8_2.OoO08o(uri), runtime.O〇80Oo0O.Oo0(tableName), e);
            return 0;
        }
    }

    public final boolean databaseExists() {
        return runtime.O8〇oO8〇88.getDatabasePath(XorCodec.decode("", "")).exists();
    }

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
                ContentValues values = new ContentValues();
                values.put(XorCodec.decode("", ""), Long.valueOf(now));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.elapsedTime));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.startTime));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.endTime));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.maxTime));
                values.put(XorCodec.decode("", ""), Long.valueOf(user.minTime));
                database.update(XorCodec.decode("", ""), values, XorCodec.decode("", ""), whereArgs);
            } else {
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

    public final void insertRecord(MeasurementStats measurementStats) {
        Preconditions.checkNotNull(measurementStats);
        checkReady();
        checkStarted();
        ContentValues values = new ContentValues();
        values.put(XorCodec.decode("", ""), measurementStats.appId);
        values.put(XorCodec.decode("", ""), measurementStats.origin);
        String key = XorCodec.decode("", "");
        // Each helper call stores one value and returns the key for the next one
        String key1 = ContentValuesHelper.putAndNextKey(measurementStats.name, values, key, "", "");
        String key2 = ContentValuesHelper.putAndNextKey(measurementStats.firstOpenTimestamp, values, key1, "", "");
        String key3 = ContentValuesHelper.putAndNextKey(measurementStats.lastOpenTimestamp, values, key2, "", "");
        values.put(ContentValuesHelper.putAndNextKey(measurementStats.previousLastOpenTimestamp, values, key3, "", ""), measurementStats.lastBundleName);
        values.put(XorCodec.decode("", ""), measurementStats.newInstall);
        values.put(XorCodec.decode("", ""), measurementStats.updateTimestamp);
        values.put(XorCodec.decode("", ""), Long.valueOf(measurementStats.sessionCount));
        Boolean flagged = measurementStats.flagged;
        Long flagValue = flagged != null && flagged.booleanValue() ? Long.valueOf(1L) : null;
        values.put(XorCodec.decode("", ""), flagValue);
        try {
            if (getWritableDb().insertWithOnConflict(XorCodec.decode("", ""), null, values, 5) == -1L) {
                runtime.O〇〇〇o().Oo0.〇o0〇o0(XorCodec.decode("", ""), u3007O8_2.OoO08o(measurementStats.appId));
            }
        } catch (SQLiteException e) {
            runtime.O〇〇〇o().Oo0.〇oO(XorCodec.decode("", ""), u3007O8_2.OoO08o(measurementStats.appId), e);
        }
    }

    public final void purgeOldRecords() {
        checkReady();
        checkStarted();
        if (!databaseExists()) {
            return;
        }
        long now = timeHolder.preferences.clock.lastValue();
        long current = runtime.Oo.〇O8();
        long diff = Math.abs(current - now);
        long maxAgeConfig = (Long) LocalConfig.maxAgeConfig.value(null);
        if (diff <= maxAgeConfig) {
            return;
        }
        timeHolder.preferences.clock.setLastValue(current);
        checkReady();
        checkStarted();
        if (databaseExists()) {
            SQLiteDatabase database = getWritableDb();
            String[] whereArgs = new String[2];
            whereArgs[0] = String.valueOf(runtime.Oo.〇Ooo());
            whereArgs[1] = String.valueOf(AppConfig.minTime());
            int deleted = database.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), whereArgs);
            if (deleted > 0) {
                runtime.O〇〇〇o().Oo.〇o0〇o0(XorCodec.decode("", ""), deleted);
            }
        }
    }
}
