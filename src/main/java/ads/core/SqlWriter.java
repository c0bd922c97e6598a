/*
 * Writes a record's offline ping into the given database through a helper object built for each
 * call.
 */
package ads.core;

import android.database.sqlite.SQLiteDatabase;

/** Writes a record to the offline ping table, as the ping store step does. */
public final class SqlWriter {
    /**
     * Has only static methods, so it is never instantiated.
     */
    private SqlWriter() {
    }

    public static void write(SQLiteDatabase database, SqlRecord record) {
        // A new helper is built around the record's ping on every write; the caller owns the
        // database and keeps it open.
        new com.google.android.gms.internal.ads.u30078o00u3007_2(null, record.ping).convert(database);
    }
}
