/*
 * Puts one value into ContentValues under key, choosing the put overload by the value's runtime
 * type, then returns nextKey unchanged.
 */
package app.content;

import android.content.ContentValues;

/** Puts one column value and hands back the next (hidden) column name. */
public final class ContentValuesHelper {
    private ContentValuesHelper() {
    }

    public static String putAndNextKey(Object value, ContentValues values, String key, String nextKey, String cipherKey) {
        // A null value becomes an explicit NULL column rather than a missing key.
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        } else {
            // Short, Float, Byte and every other type are refused, so callers must convert them
            // first.
            throw new IllegalArgumentException("Unsupported column value: " + value.getClass().getName());
        }
        return nextKey;
    }
}
