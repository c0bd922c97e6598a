/*
 * Reacts to changes of two watched preference keys by rereading a string preference and an int
 * preference and passing both to applySetting. applySetting turns them into an enabled flag that,
 * depending on config flags, sets AdSettings visibility and may delete a database. lastValue and
 * lastLevel remember what was last applied, so a notification with unchanged values does nothing.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.O80_2;

import app.util3.AdSettings;
import strings.StringDecoder;

/**
 * Watches two preference keys and, when their values change, recomputes a
 * setting that is passed on to AdSettings.
 */
public final class PrefsWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences prefs;
    public final AdSettings sink;

    public final Context context;
    public final O80_2 lock;

    public String lastValue = StringDecoder.decode("", "");
    /**
     * Starts at -1, the same value the int read returns when the preference is missing, so the
     * first real level always counts as new.
     */
    public int lastLevel = -1;

    public PrefsWatcher(Context context, AdSettings sink, O80_2 lock) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.sink = sink;
        this.context = context;
        this.lock = lock;
    }

    /**
     * value must be non-null. With flag 65 off, the result is enabled unless value starts with
     * '1', so "0" gives true and "10" gives false. With flag 65 on, an enabledState of 0 forces
     * true; otherwise a leading '1' gives false, and any other value gives true unless it equals
     * one decoded string.
     */
    public void applySetting(String value, int enabledState) {
        boolean val65 = FlagProvider.instance.flags
                .get(ConfigFlags.boolFlag65).booleanValue();
        boolean enabled = false;
        if (val65
                ? enabledState == 0 || value.isEmpty()
                        || value.charAt(0) != '1' && !value.equals(StringDecoder.decode("", ""))
                : value.isEmpty() || value.charAt(0) != '1') {
            enabled = true;
        }

        if (FlagProvider.instance.flags.get(ConfigFlags.boolFlag63).booleanValue()) {
            sink.setVisible(enabled);

            // The database is deleted only when the visibility flag is also on, the result is
            // enabled and the context is non-null.
            if (FlagProvider.instance.flags.get(ConfigFlags.deleteDatabaseFlag).booleanValue() && enabled) {
                if (context != null) {
                    context.deleteDatabase(StringDecoder.decode("", ""));
                }
            }
        }

        if (FlagProvider.instance.flags.get(ConfigFlags.boolFlag59).booleanValue()) {
            // Only waits until the lock is free.
            synchronized (lock.oo0〇OO〇O8) {
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Both preferences are read on every notification, whatever key changed, so applySetting
        // always receives the current pair.
        String string = sharedPreferences.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        int anInt = sharedPreferences.getInt(StringDecoder.decode("", ""), -1);
        // String.valueOf turns a null key into "null", so the hash switch below cannot throw.
        String key2 = String.valueOf(key);
        int c = -1;
        switch (key2.hashCode()) {
            case -2004976699:
                if (key2.equals(StringDecoder.decode("", ""))) {
                    c = 0;
                }
                break;
            case -527267622:
                if (key2.equals(StringDecoder.decode("", ""))) {
                    c = 1;
                }
                break;
        }
        switch (c) {
            case 0:
                if (!string.equals(StringDecoder.decode("", "")) && !lastValue.equals(string)) {
                    lastValue = string;
                    applySetting(string, anInt);
                }
                return;
            case 1:
                // -1 means the int is absent. Level changes count only with flag 65 on, the only
                // mode in which applySetting reads enabledState.
                if (FlagProvider.instance.flags.get(ConfigFlags.boolFlag65).booleanValue() && anInt != -1 && lastLevel != anInt) {
                    lastLevel = anInt;
                    applySetting(string, anInt);
                }
                return;
            default:
                return;
        }
    }
}
