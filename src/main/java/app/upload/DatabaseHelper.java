/*
 * Opens the event store's SQLite database and guards against repeated failed opens. A failed open
 * records a timestamp on the owner's UpdateTracker, deletes the database file and retries once.
 * Further opens are refused for an hour after a failure that has not been cleared, and a
 * successful retry resets the timestamp to zero. Each time a connection opens, onOpen runs a fixed
 * sequence of table migrations through SqliteTableMigrator, so the tables are brought into line on
 * every open rather than through version upgrades.
 */
package app.upload;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.strings.XorCodec;

import java.util.Objects;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The owner supplies the failure timestamp and clock (remoteClient) and the logger and context
     * (appEventStore) that every method here uses.
     */
    public final EventStore2 owner;

    public DatabaseHelper(EventStore2 eventStore2, Context context) {
        // Passes a null cursor factory, so SQLite's default is used, and a fixed schema version of
        // 1.
        super(context, XorCodec.decode("", ""), null, 1);
        this.owner = eventStore2;
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        UpdateTracker updateTracker = this.owner.remoteClient;
        AppEventStore appEventStore = this.owner.appEventStore;
        Objects.requireNonNull(appEventStore);
        // After a failed open, refuse further attempts until an hour has passed
        if (!(updateTracker.lastUpdate == 0L || updateTracker.source.currentTimeMillis() - updateTracker.lastUpdate >= 3600000L)) {
            throw new SQLiteException(XorCodec.decode("", ""));
        }
        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            UpdateTracker failedTracker = this.owner.remoteClient;
            // The failure time is stamped before the retry, so the hour-long block still applies
            // if the retry also fails and its exception is rethrown.
            failedTracker.lastUpdate = failedTracker.source.currentTimeMillis();
            this.owner.appEventStore.getLogger().helper.warn(XorCodec.decode("", ""));
            AppEventStore appEventStore2 = this.owner.appEventStore;
            Objects.requireNonNull(appEventStore2);
            String databaseName = XorCodec.decode("", "");
            // Delete the database file and try once more
            if (!appEventStore2.getContext().getDatabasePath(databaseName).delete()) {
                this.owner.appEventStore.getLogger().helper.error(XorCodec.decode("", ""), databaseName);
            }
            try {
                SQLiteDatabase writableDatabase = super.getWritableDatabase();
                // Setting lastUpdate back to 0 lifts the block, so the next call opens normally.
                this.owner.remoteClient.lastUpdate = 0L;
                return writableDatabase;
            } catch (SQLiteException retryError) {
                this.owner.appEventStore.getLogger().helper.error(XorCodec.decode("", ""), retryError);
                throw retryError;
            }
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Creation only adjusts file permissions; the tables come from the migrations in onOpen.
        SqliteTableMigrator.fixDatabasePermissions(this.owner.appEventStore.getLogger(), database);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override
    public final void onOpen(SQLiteDatabase database) {
        // Fourteen migrateTable calls run in this order on every open. Each passes three decoded
        // strings and either an array from EventStore2 or null. Because onCreate builds no tables,
        // a file recreated by the delete-and-retry in getWritableDatabase gets its tables here.
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), EventStore2.createStatements);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), null);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), EventStore2.dropStatements);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), EventStore2.columnNames);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), EventStore2.triggerStatements);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), null);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), EventStore2.upgradeStatements);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), EventStore2.viewStatements);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), EventStore2.projectionKeys);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), null);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), EventStore2.uriPaths);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), null);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), null);
        SqliteTableMigrator.migrateTable(this.owner.appEventStore.getLogger(), database, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), null);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
