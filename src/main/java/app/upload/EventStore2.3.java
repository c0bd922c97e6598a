package app.upload;

import app.flags.DefaultProvider;
import app.upload.KeyStrings;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// This file is one section of a larger class that reads stored rows from SQLite.
// This section holds the queries that read property rows, a single long value and
// app metadata, plus the helper that reads a typed value from a cursor.
// Members used here but declared in other sections:
//   public final SQLiteDatabase getWritableDb()
public final class EventStore2 extends GuardedTask {

    public final List<CacheItem> queryConditionalProperties(String str, String str2, String str3) {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(str);
        checkOpen();
        checkStarted();
        ArrayList<CacheItem> arrayList = new ArrayList<>();
        String limit = KeyStrings.decode("", "");
        Cursor cursor = null;
        // Holds the value of column 3 of the last row read, used when logging.
        String str4 = str2;
        try {
            ArrayList<String> arrayList2 = new ArrayList<>(3);
            arrayList2.add(str);
            StringBuilder sb = new StringBuilder(KeyStrings.decode("", ""));
            if (!TextUtils.isEmpty(str2)) {
                arrayList2.add(str2);
                sb.append(KeyStrings.decode("", ""));
            }
            if (!TextUtils.isEmpty(str3)) {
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
            cursor = writableDb.query(table, strArr3, sb2, strArr2, null, null, orderBy, limit);
            if (!cursor.moveToFirst()) {
                return arrayList;
            }
            do {
                if (arrayList.size() >= 1000) {
                    runtime.getLogger().error.logWithArg(KeyStrings.decode("", ""), 1000);
                    break;
                }
                String string = cursor.getString(0);
                long j = cursor.getLong(1);
                Object readCursorValue = readCursorValue(cursor, 2);
                str4 = cursor.getString(3);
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
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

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

    public final AppMetadata queryAppMetadata(String str) {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(str);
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
            AppMetadata appMetadata = new AppMetadata(owner.appRuntime, str);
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
            appMetadata.setColumn10(cursor.isNull(10) ? true : cursor.getInt(10) != 0);
            // These columns are written to the fields directly, marking the metadata dirty on change.
            long column11 = cursor.getLong(11);
            appMetadata.host.getWorker().checkOnWorker();
            appMetadata.dirty |= appMetadata.column11 != column11;
            appMetadata.column11 = column11;
            long column12 = cursor.getLong(12);
            appMetadata.host.getWorker().checkOnWorker();
            appMetadata.dirty |= appMetadata.column12 != column12;
            appMetadata.column12 = column12;
            long column13 = cursor.getLong(13);
            appMetadata.host.getWorker().checkOnWorker();
            appMetadata.dirty |= appMetadata.column13 != column13;
            appMetadata.column13 = column13;
            long column14 = cursor.getLong(14);
            appMetadata.host.getWorker().checkOnWorker();
            appMetadata.dirty |= appMetadata.column14 != column14;
            appMetadata.column14 = column14;
            appMetadata.setColumn15(cursor.getLong(15));
            appMetadata.setColumn16(cursor.getLong(16));
            appMetadata.setColumn17(cursor.isNull(17) ? Integer.MIN_VALUE : cursor.getInt(17));
            appMetadata.setColumn18(cursor.getString(18));
            long column19 = cursor.getLong(19);
            appMetadata.host.getWorker().checkOnWorker();
            appMetadata.dirty |= appMetadata.column19 != column19;
            appMetadata.column19 = column19;
            long column20 = cursor.getLong(20);
            appMetadata.host.getWorker().checkOnWorker();
            appMetadata.dirty |= appMetadata.column20 != column20;
            appMetadata.column20 = column20;
            appMetadata.setColumn21(cursor.getString(21));
            if (!runtime.config.isEnabled(null, CacheConfigs.column22Flag)) {
                appMetadata.setColumn22(cursor.isNull(22) ? 0L : cursor.getLong(22));
            }
            appMetadata.setColumn23(cursor.isNull(23) || cursor.getInt(23) != 0);
            appMetadata.setColumn24(cursor.getString(24));
            appMetadata.setColumn25(cursor.isNull(25) ? 0 : cursor.getLong(25));
            if (!cursor.isNull(26)) {
                appMetadata.setColumn26(Arrays.asList(cursor.getString(26).split(KeyStrings.decode("", ""), -1)));
            }
            DefaultProvider.isReady();
            if (runtime.config.isEnabled(null, CacheConfigs.column28Flag)) {
                appMetadata.setColumn28(cursor.getString(28));
            }
            appMetadata.host.getWorker().checkOnWorker();
            appMetadata.dirty = false;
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
}
