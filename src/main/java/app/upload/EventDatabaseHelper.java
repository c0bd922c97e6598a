/*
 * SQLiteOpenHelper for an EventStore that opens a version-1 database named by
 * Strings.XorCodec.keyOf. A new file gets SqliteTableMigrator.fixDatabasePermissions, and every
 * open passes one table to SqliteTableMigrator.migrateTable. Because the version stays at 1, the
 * upgrade and downgrade callbacks do nothing. All logging goes through the owner's service logger.
 */
package app.upload;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Objects;

public final class EventDatabaseHelper extends SQLiteOpenHelper {
    public final EventStore owner;

    public EventDatabaseHelper(EventStore store, Context context) {
        // A null CursorFactory makes the helper use the default cursors.
        super(context, Strings.XorCodec.keyOf("", ""), null, 1);
        owner = store;
    }

    // On a failed open, deletes the database file and tries once more.
    @Override
    public final SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteDatabaseLockedException e) {
            // Caught before the general SQLiteException clause, because that subclass would
            // otherwise fall into it and trigger deleting the file.
            throw e;
        } catch (SQLiteException e) {
            owner.service.logger().warning.warn(Strings.XorCodec.keyOf("", ""));
            Objects.requireNonNull(owner.service);
            String dbName = Strings.XorCodec.keyOf("", "");
            // A failed delete is only logged; the second open is attempted either way.
            if (!owner.service.context.getDatabasePath(dbName).delete()) {
                owner.service.logger().warning.warnWithArg(Strings.XorCodec.keyOf("", ""), dbName);
            }
            try {
                return super.getWritableDatabase();
            } catch (SQLiteException e2) {
                owner.service.logger().warning.warnWithArg(Strings.XorCodec.keyOf("", ""), e2);
                // Callers get null rather than an exception when the retry also fails, so the
                // result must be checked.
                return null;
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        SqliteTableMigrator.fixDatabasePermissions(owner.service.logger(), db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // no-op
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // no-op
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // onOpen runs on every connection, after onCreate for a new file, so this table check
        // repeats on each open.
        SqliteTableMigrator.migrateTable(
                owner.service.logger(),
                db,
                Strings.XorCodec.keyOf("", ""),
                Strings.XorCodec.keyOf("", ""),
                Strings.XorCodec.keyOf("", ""),
                null
        );
    }
}
