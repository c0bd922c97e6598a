/*
 * Caches one string from the host's SharedPreferences: the first getValue reads it (null if
 * absent), and later calls return the cached copy.
 */
package app.upload;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class PreferenceValue {
    /**
     * Set on the first read, so a stored null is not read again on every call.
     */
    public boolean loaded;
    public String cachedValue;
    public final String key;
    public final com.google.android.gms.measurement.internal.u3007o0u3007o0_2 measurement;

    public PreferenceValue(com.google.android.gms.measurement.internal.u3007o0u3007o0_2 host, String key) {
        measurement = host;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = measurement.o0o8〇().getString(key, null);
        }
        return cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor editor = measurement.o0o8〇().edit();
        editor.putString(key, value);
        editor.apply();
        // Does not set loaded, so a getValue before any read reloads from preferences, which apply
        // has already updated in memory.
        cachedValue = value;
    }
}
