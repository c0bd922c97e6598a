/*
 * Keeps events as typed byte blobs in a local SQLite database reached through EventDatabaseHelper,
 * and deletes them again. storeEvent and purgeStaleEvents each work inside a transaction and retry
 * up to five times while the database is locked. A full disk, any other SQLite error or a null
 * database sets the shared disabled flag; after that openDatabase returns null and those methods
 * return false without touching the database. Each method that writes calls checkState first, and
 * markSent just delegates to purgeStaleEvents.
 */
package app.upload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;

import java.util.Objects;

public final class EventStore extends SingleUseCheckedTask {
    public final EventDatabaseHelper dbHelper;
    /**
     * Set by write failures and by a null database; nothing in this class sets it back to false.
     */
    public boolean disabled;

    public EventStore(com.google.android.gms.measurement.internal.u3007oO_2 measurementService) {
        super(measurementService);
        Context context = service.O8〇oO8〇88;
        Strings.KeyStrings.decode("", "");
        dbHelper = new EventDatabaseHelper(this, context);
    }

    /**
     * Checks only for the database file under the context's database path, without opening or
     * creating it.
     */
    public final boolean databaseExists() {
        com.google.android.gms.measurement.internal.u3007oO_2 measurementService = service;
        Context context = measurementService.O8〇oO8〇88;
        Objects.requireNonNull(measurementService);
        return context.getDatabasePath(Strings.KeyStrings.decode("", "")).exists();
    }

    /**
     * Deletes every row of the decoded table (a null where clause matches all rows) and logs the
     * count when it is positive; a SQLiteException is logged, not thrown, and does not set
     * disabled.
     */
    public final void clearEvents() {
        checkState();
        try {
            SQLiteDatabase database = openDatabase();
            if (database == null) {
                return;
            }
            int delete = database.delete(Strings.KeyStrings.decode("", ""), null, null);
            if (delete > 0) {
                service.O〇〇〇o().Oo.logValue(Strings.KeyStrings.decode("", ""), delete);
            }
        } catch (SQLiteException e) {
            service.O〇〇〇o().Oo0.logValue(Strings.KeyStrings.decode("", ""), e);
        }
    }

    /**
     * Returns true only when the insert was committed, and false when disabled, on failure or when
     * every retry found the database locked.
     */
    public final boolean storeEvent(int type, byte[] data) {
        checkState();
        if (disabled) {
            return false;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(Strings.KeyStrings.decode("", ""), Integer.valueOf(type));
        contentValues.put(Strings.KeyStrings.decode("", ""), data);
        Objects.requireNonNull(service);
        // Up to five attempts, waiting a little longer each time the database is locked.
        int sleepMs = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            Cursor cursor = null;
            SQLiteDatabase database = null;
            try {
                database = openDatabase();
                if (database == null) {
                    this.disabled = true;
                    return false;
                }
                database.beginTransaction();
                cursor = database.rawQuery(Strings.KeyStrings.decode("", ""), null);
                long count = 0;
                if (cursor != null && cursor.moveToFirst()) {
                    count = cursor.getLong(0);
                }
                // Make room once the stored row count reaches the limit.
                if (count >= 100000) {
                    service.O〇〇〇o().Oo0.log(Strings.KeyStrings.decode("", ""));
                    // Example: count 100000 gives excess 1, so one row is removed before the
                    // insert, keeping the total at the limit.
                    long excess = (100000 - count) + 1;
                    String[] whereArgs = {Long.toString(excess)};
                    long delete = database.delete(Strings.KeyStrings.decode("", ""), Strings.KeyStrings.decode("", ""), whereArgs);
                    // Logs the requested count, the deleted count and the shortfall when the
                    // delete removed a different number of rows.
                    if (delete != excess) {
                        service.O〇〇〇o().Oo0.logValues(Strings.KeyStrings.decode("", ""), excess, Long.valueOf(delete), Long.valueOf(excess - delete));
                    }
                }
                database.insertOrThrow(Strings.KeyStrings.decode("", ""), null, contentValues);
                database.setTransactionSuccessful();
                database.endTransaction();
                return true;
            } catch (SQLiteFullException e) {
                service.O〇〇〇o().Oo0.logValue(Strings.KeyStrings.decode("", ""), e);
                // The loop goes on, but the next attempt's openDatabase returns null because
                // disabled is set, so the method returns false there.
                this.disabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep(sleepMs);
                sleepMs += 20;
            } catch (SQLiteException e) {
                // Ending the transaction without setTransactionSuccessful rolls back any partial
                // delete or insert.
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                service.O〇〇〇o().Oo0.logValue(Strings.KeyStrings.decode("", ""), e);
                this.disabled = true;
            } finally {
                // Runs on every path, including the successful return, so each attempt closes its
                // own cursor and database.
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        // Reached only when no attempt returned, for example when all five were locked or the
        // fifth failed.
        service.O〇〇〇o().Oo.log(Strings.KeyStrings.decode("", ""));
        return false;
    }

    /**
     * Returns true once the delete transaction commits, whatever the number of rows it removed.
     */
    public final boolean purgeStaleEvents() {
        checkState();
        if (disabled) {
            return false;
        }
        // Skips the work when no database file exists, since opening it for writing would create
        // one just to delete from it.
        if (!databaseExists()) {
            return false;
        }
        int sleepMs = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            try {
                database = openDatabase();
                if (database == null) {
                    this.disabled = true;
                    return false;
                }
                database.beginTransaction();
                // The integer 3 is bound as the single argument of the decoded where clause.
                String[] whereArgs = {Integer.toString(3)};
                database.delete(Strings.KeyStrings.decode("", ""), Strings.KeyStrings.decode("", ""), whereArgs);
                database.setTransactionSuccessful();
                database.endTransaction();
                return true;
            } catch (SQLiteFullException e) {
                service.O〇〇〇o().Oo0.logValue(Strings.KeyStrings.decode("", ""), e);
                this.disabled = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep(sleepMs);
                sleepMs += 20;
            } catch (SQLiteException e) {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                service.O〇〇〇o().Oo0.logValue(Strings.KeyStrings.decode("", ""), e);
                this.disabled = true;
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
        service.O〇〇〇o().〇〇.log(Strings.KeyStrings.decode("", ""));
        return false;
    }

    /** The upload marker stored before a request went to the service has been sent: the marker rows go. */
    public final boolean markSent() {
        return purgeStaleEvents();
    }

    /**
     * Callers get null once disabled, and a null from the helper also disables the store; a
     * SQLiteException from getWritableDatabase reaches the caller's catch blocks.
     */
    public final SQLiteDatabase openDatabase() {
        if (this.disabled) {
            return null;
        }
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        if (writableDatabase == null) {
            this.disabled = true;
            return null;
        }
        return writableDatabase;
    }

    @Override
    public final boolean shouldRun() {
        return false;
    }
}
