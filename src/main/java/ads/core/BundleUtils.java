/*
 * Static helpers that read Android Bundle entries or write them only when a condition holds.
 */
package ads.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        // On a miss the new Bundle is not stored under key, so callers must put it back
        // themselves.
        Bundle existingBundle  = bundle.getBundle(key);
        return existingBundle != null ? existingBundle : new Bundle();
    }

    public static void putBooleanIf(Bundle bundle, String key, Boolean value, boolean condition) {
        if (condition) {
            // If condition is true and value is null, unboxing throws NullPointerException.
            bundle.putBoolean(key, value);
        }
    }

    public static void putStringList(Bundle bundle, String key, List<String> list) {
        if (list != null) {
            // The list is copied, so later changes to it do not reach the bundle; a null list
            // leaves the key unset.
            bundle.putStringArrayList(key, new ArrayList<>(list));
        }
    }

    public static void putIntIf(Bundle bundle, String key, Integer value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }
}
