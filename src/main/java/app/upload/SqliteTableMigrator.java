/*
 * Brings a SQLite table to an expected shape: it checks whether the table exists and creates it
 * with the given SQL if not. It then compares the table's columns with a required list and a list
 * of optional columns, adding missing optional ones and reporting extras. A second routine sets
 * the database file to owner-only read and write. Both routines need a non-null context, which
 * receives their reports.
 */
package app.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.strings.XorCodec;
import com.google.android.gms.measurement.internal.u3007O8_2;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

public final class SqliteTableMigrator {

    /**
     * Creates the table if it is missing, checks its required columns and adds missing optional ones.
     */
    public static void migrateTable(u3007O8_2 context, SQLiteDatabase db,
                                    String tableName, String createTableSql, String requiredColumns, String[] upgradeColumnPairs) {
        if (context == null) {
            throw new IllegalArgumentException(XorCodec.decode("", ""));
        }

        boolean exists;
        Cursor cursor = null;
        try {
            cursor = db.query(
                    XorCodec.decode("", ""),
                    new String[]{XorCodec.decode("", "")},
                    XorCodec.decode("", ""),
                    new String[]{tableName},
                    null,
                    null,
                    null
            );
            // Any row from the lookup means the table exists. A lookup that throws counts as
            // absent, so the create statement runs anyway.
            exists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            context.〇〇.〇oO(
                    XorCodec.decode("", ""),
                    tableName,
                    e
            );
            exists = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (!exists) {
            db.execSQL(createTableSql);
        }

        try {
            HashSet<String> received = new HashSet<>();
            Cursor info = db.rawQuery(
                    XorCodec.decode("", "") + tableName + XorCodec.decode("", ""),
                    null
            );
            try {
                // Only this result's column names are read, and those are available even when it
                // has no rows.
                Collections.addAll(received, info.getColumnNames());
            } finally {
                info.close();
            }

            for (String required : requiredColumns.split(XorCodec.decode("", ""))) {
                // Each found name is removed from the set, so a name listed twice in
                // requiredColumns fails on its second turn and throws. What remains afterwards are
                // columns not yet accounted for.
                if (!received.remove(required)) {
                    throw new SQLiteException(
                            XorCodec.decode("", "") + tableName + XorCodec.decode("", "") + required
                    );
                }
            }

            // Pairs of column name and the SQL that adds that column when it is missing.
            if (upgradeColumnPairs != null) {
                // Even indexes hold a column name and the following odd index its SQL, so the
                // array length must be even. For example, with {"b", sqlB}, sqlB runs only if the
                // table has no column b.
                for (int i = 0; i < upgradeColumnPairs.length; i += 2) {
                    if (!received.remove(upgradeColumnPairs[i])) {
                        db.execSQL(upgradeColumnPairs[i + 1]);
                    }
                }
            }

            // Columns that are neither required nor listed as optional are reported, not dropped.
            if (!received.isEmpty()) {
                context.〇〇.〇oO(
                        XorCodec.decode("", ""),
                        tableName,
                        TextUtils.join(XorCodec.decode("", ""), received)
                );
            }

        } catch (SQLiteException e) {
            // A missing required column or a failed statement is passed to the context with the
            // table name, then rethrown to the caller.
            context.Oo0.〇o0〇o0(
                    XorCodec.decode("", ""),
                    tableName
            );
            throw e;
        }
    }

    /**
     * Tightens the SQLite file permissions for the app database.
     */
    public static void fixDatabasePermissions(u3007O8_2 context, SQLiteDatabase db) {
        if (context == null) {
            throw new IllegalArgumentException(XorCodec.decode("", ""));
        }
        File databaseFile = new File(db.getPath());
        // Clearing read and write for everyone first, then granting them back with ownerOnly true,
        // leaves access with the owner alone. Each failed step is reported and the remaining steps
        // still run.
        if (!databaseFile.setReadable(false, false)) {
            context.〇〇.〇O8(
                    XorCodec.decode("", "")
            );
        }
        if (!databaseFile.setWritable(false, false)) {
            context.〇〇.〇O8(
                    XorCodec.decode("", "")
            );
        }
        if (!databaseFile.setReadable(true, true)) {
            context.〇〇.〇O8(
                    XorCodec.decode("", "")
            );
        }
        if (!databaseFile.setWritable(true, true)) {
            context.〇〇.〇O8(
                    XorCodec.decode("", "")
            );
        }
    }
}
