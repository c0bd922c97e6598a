package app.upload;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import helpers.ValuesHelper;
import java.util.ArrayList;
import java.util.Arrays;
import app.strings.XorCodec;

public final class EventStore2 extends GuardedTask {
    public final DatabaseHelper dbHelper;

    @Override
    public final boolean execute() {
        return false;
    }

    public final TimeSpan queryEvents(long rowId, String packageName, boolean limited, boolean internalEventsOnly) {
        return updateCounters(rowId, packageName, 1L, false, false, limited, false, internalEventsOnly);
    }

    public final boolean insertConditionalProperty(ConditionalPropertyParcel value) {
        checkStarted();
        checkOnWorkerThread();
        String packageName = value.packageName;
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o〇0O〇0O(packageName);
        if (loadUserAttribute(packageName, value.value.name) == null) {
            String[] selectionArgs = new String[]{packageName};
            if (queryForLong(XorCodec.decode("", ""), selectionArgs) >= 1000L) {
                return false;
            }
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(XorCodec.decode("", ""), packageName);
        contentValues.put(XorCodec.decode("", ""), value.name);
        contentValues.put(XorCodec.decode("", ""), value.value.name);
        String valueKey = XorCodec.decode("", "");
        Object propertyValue = value.value.getValue();
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o〇0O〇0O(propertyValue);
        putValue(contentValues, valueKey, propertyValue);
        contentValues.put(XorCodec.decode("", ""), Boolean.valueOf(value.active));
        contentValues.put(XorCodec.decode("", ""), value.triggerEventName);
        contentValues.put(ValuesHelper.putAndGetKey(value.triggerTimeoutMillis, contentValues, XorCodec.decode("", ""), "", ""), runtime.getSerializer().serialize(value.triggerTimeout));
        contentValues.put(ValuesHelper.putAndGetKey(value.creationTimestamp, contentValues, XorCodec.decode("", ""), "", ""), runtime.getSerializer().serialize(value.timeToLive));
        String timeToLiveKey = ValuesHelper.putAndGetKey(value.value.timestamp, contentValues, XorCodec.decode("", ""), "", "");
        contentValues.put(ValuesHelper.putAndGetKey(value.timeToLiveMillis, contentValues, timeToLiveKey, "", ""), runtime.getSerializer().serialize(value.expiredParams));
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

    public final MeasurementStats queryEntry(String appId, String name) {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(appId);
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(name);
        checkStarted();
        checkOnWorkerThread();
        Cursor query = null;
        try {
            query = getWritableDb().query(XorCodec.decode("", ""), new ArrayList<>(Arrays.asList(XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""))).toArray(new String[0]), XorCodec.decode("", ""), new String[]{appId, name}, null, null, null);
            if (query.moveToFirst()) {
                long count = query.getLong(0);
                long bundleCount = query.getLong(1);
                long lastTimestamp = query.getLong(2);
                long lastBundledTimestamp = query.isNull(3) ? 0 : query.getLong(3);
                Long lastBundledDay = query.isNull(4) ? null : Long.valueOf(query.getLong(4));
                Long sampledEventId = query.isNull(5) ? null : Long.valueOf(query.getLong(5));
                Long samplingRate = query.isNull(6) ? null : Long.valueOf(query.getLong(6));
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

    public final long incrementCounter(String appId, String eventName) {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(appId);
        String column = XorCodec.decode("", "");
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(column);
        checkStarted();
        checkOnWorkerThread();
        SQLiteDatabase writableDb = getWritableDb();
        writableDb.beginTransaction();
        try {
            long count;
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(XorCodec.decode("", ""));
                stringBuilder.append(column);
                stringBuilder.append(XorCodec.decode("", ""));
                count = queryLongOrDefault(stringBuilder.toString(), new String[]{appId}, -1);
                if (count == -1) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(XorCodec.decode("", ""), appId);
                    contentValues.put(XorCodec.decode("", ""), Integer.valueOf(0));
                    contentValues.put(XorCodec.decode("", ""), Integer.valueOf(0));
                    if (writableDb.insertWithOnConflict(XorCodec.decode("", ""), null, contentValues, 5) == -1) {
                        runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), column);
                        return -1;
                    }
                    count = 0;
                }
            } catch (SQLiteException e) {
                runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), column, e);
                return 0;
            }
            try {
                ContentValues updateValues = new ContentValues();
                updateValues.put(XorCodec.decode("", ""), appId);
                updateValues.put(column, Long.valueOf(1 + count));
                if (((long) writableDb.update(XorCodec.decode("", ""), updateValues, XorCodec.decode("", ""), new String[]{appId})) == 0) {
                    runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), column);
                    return -1;
                }
                writableDb.setTransactionSuccessful();
                return count;
            } catch (SQLiteException e) {
                runtime.getLog().error.log(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), column, e);
                return count;
            }
        } finally {
            writableDb.endTransaction();
        }
    }

    public final long getCount(String appId) {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(appId);
        return (long) queryLongOrDefault(XorCodec.decode("", ""), new String[]{appId}, 0);
    }

    public final SQLiteDatabase getWritableDb() {
        checkStarted();
        try {
            return this.dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            runtime.getLog().critical.log(XorCodec.decode("", ""), e);
            throw e;
        }
    }

    public final boolean insertUserAttribute(CacheItem value) {
        checkStarted();
        checkOnWorkerThread();
        if (loadUserAttribute(value.appId, value.name) == null) {
            if (com.google.android.gms.measurement.internal.u3007O_2.〇o〇(value.name)) {
                if (queryForLong(XorCodec.decode("", ""), new String[]{value.appId}) >= ((long) runtime.config.getBoundedInt(value.appId, CacheConfigs.twentyFiveConfig, 25, 100))) {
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
        putValue(contentValues, ValuesHelper.putAndGetKey(value.timestamp, contentValues, XorCodec.decode("", ""), "", ""), value.value);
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
