/*
 * Calls the hidden SystemProperties.get(String) by reflection on every call, with no caching. Any
 * reflective failure or runtime exception, including the class being absent off Android, gives an
 * empty string. Callers therefore can't tell an unset property from one that couldn't be read.
 */
package app.lookup;

import java.lang.reflect.Method;

/** Reads system properties (android.os.SystemProperties, reached by reflection as it is hidden). */
public final class LookupUtils {
    private LookupUtils() {
    }

    /** The value of the system property {@code key}, or "" when it is unset or can't be read. */
    public static String getLookup(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
