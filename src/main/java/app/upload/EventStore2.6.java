package app.upload;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventStore2 extends GuardedTask {

    public final void beginTransaction2() {
        this.checkStarted();
        this.getWritableDb().beginTransaction();
    }

    public final boolean insertEvent(String packageName, Long timestamp, long isMainProcess, Protos.PageInfo bundle) {
        checkInitialized();
        checkStarted();

        Preconditions.checkNotNull(bundle);
        Preconditions.checkNotEmpty(packageName);

        byte[] blobParams = bundle.toByteArray();

        runtimeHolder.getInstance().infoLogger.report(Strings.XorCodec.decode("", ""), runtimeHolder.config.format(packageName), blobParams.length);

        ContentValues values = new ContentValues();
        values.put(Strings.XorCodec.decode("", ""), packageName);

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
            List emptyList = Collections.emptyList();
            return emptyList;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final List queryConditionalProperties(String selection, String[] selectionArgs) {
        this.checkInitialized();
        this.checkStarted();
        ArrayList properties = new ArrayList();
        String limit = Strings.XorCodec.decode("", "");
        String table = Strings.XorCodec.decode("", "");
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
                    if (properties.size() >= 1000) {
                        runtimeHolder.getInstance().logger.report(Strings.XorCodec.decode("", ""), 1000);
                        break;
                    }

                    String appId = c.getString(0);
                    String oVrigin = c.getString(1);
                    String name = c.getString(2);
                    Object value = this.readCursorValue(c, 3);
                    boolean active = c.getInt(4) != 0;
                    String triggerEventName = c.getString(5);
                    long triggerTimeout = c.getLong(6);
                    ParcelHelper parcelHelper = parcelHelperHolder.parcelHelper;
                    AppEventStore.requireInitialized(parcelHelper);
                    byte[] timedOutBlob = c.getBlob(7);
                    Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
                    EventParcel timedOutEvent = (EventParcel) parcelHelper.unmarshal(timedOutBlob, creator);
                    long creationTimestamp = c.getLong(8);
                    parcelHelper = parcelHelperHolder.parcelHelper;
                    AppEventStore.requireInitialized(parcelHelper);
                    EventParcel triggeredEvent = (EventParcel) parcelHelper.unmarshal(c.getBlob(9), creator);
                    long triggeredTimestamp = c.getLong(10);
                    long timeToLive = c.getLong(11);
                    parcelHelper = parcelHelperHolder.parcelHelper;
                    AppEventStore.requireInitialized(parcelHelper);
                    EventParcel expiredEvent = (EventParcel) parcelHelper.unmarshal(c.getBlob(12), creator);
                    EventRecord event = new EventRecord(name, triggeredTimestamp, value, oVrigin);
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

    public final Bundle loadEventParams(String params) {
        Cursor cursor = null;
        try {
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
            Protos.PageInfo paramslist;
            try {
                // lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                Protos.ListBuilder loadUserAttCmd = (Protos.ListBuilder) ParcelHelper.mergeFrom(Protos.PageInfo.defaultInstance(), blob);
                paramslist = (Protos.PageInfo) loadUserAttCmd.build();
            } catch (IOException e) {
                runtimeHolder.getInstance().logger.report(Strings.XorCodec.decode("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(params), e);
                return null;
            }

            AppEventStore.requireInitialized(parcelHelperHolder.parcelHelper);
            List pageslist = paramslist.getPages();
            Bundle bundle2 = new Bundle();
            for (Protos.FlagEntry next : (List<Protos.FlagEntry>) pageslist) {
                String name = next.name();
                if (next.isDouble()) {
                    bundle2.putDouble(name, next.doubleValue());
                } else if (next.isFloat()) {
                    bundle2.putFloat(name, next.floatValue());
                } else if (next.isString()) {
                    bundle2.putString(name, next.stringValue());
                } else if (next.isLong()) {
                    bundle2.putLong(name, next.longValue());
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

                    if (value == null) {
                        cursor.close();
                        return null;
                    }
                    String attribOrigin = cursor.getString(2);
                    CacheItem cacheItem = new CacheItem(packageName, attribOrigin, name, attribTime, value);

                    // more than one row for the same attribute
                    if (cursor.moveToNext()) {
                        LoggerReporter logger = runtimeHolder.getInstance().logger;
                        logger.report(Strings.XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName));
                    }
                    cursor.close();
                    return cacheItem;
                }

                cursor.close();
                return null;
            } catch (SQLiteException e) {
                LoggerReporter logger = runtimeHolder.getInstance().logger;
                logger.report(Strings.XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), runtimeHolder.config.formatAttributeName(name), e);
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

}
