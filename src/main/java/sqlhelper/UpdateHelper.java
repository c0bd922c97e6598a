/*
 * Static helper that puts a timestamp column into ContentValues and resolves the target table name
 * in the same call.
 */
package sqlhelper;

import android.content.ContentValues;

import stringtable.StringDecoder;

/** Helpers for building SQLite updates. */
public final class UpdateHelper {
    private UpdateHelper() {
    }

    /**
     * Puts {@code timestamp} into {@code values} under {@code column} and gives the name of the table to update,
     * which callers pass as a hidden string (its text and key).
     */
    public static String prepareUpdate(long timestamp, ContentValues values, String column, String tableText, String tableKey) {
        // Stored boxed as a Long, so the column is written as an integer.
        values.put(column, Long.valueOf(timestamp));
        // The table name comes from stringtable.StringDecoder with the text and key the caller
        // passed.
        return StringDecoder.decode(tableText, tableKey);
    }
}
