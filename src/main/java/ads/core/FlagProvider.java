/*
 * Keeps one process-wide preferences handle, opened once by initialize, and answers every flag
 * read through it. Before the handle is open, a flag gives its default; afterwards the flag reads
 * itself from the preferences. The many static fields all point to the same instance, and the get
 * aliases all return what get returns, so callers can use any of them interchangeably.
 * experimentIds walks the registered string flags and collects their set values.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.XorCodec;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

// The ads flag reader: a flag reads its value from the flag preferences once ConfigFlags.initialize has
// opened them, and is its default until then. FlagStore, FlagRegistry and ConfigFlags_f2 are this one reader
// under the other names the callers use, and the fields below are the names they read it through; all share
// the state kept here.
public class FlagProvider {
    // Every flag defined (FlagKey registers itself) and the string flags that carry experiment ids.
    public static final List<FlagKey> allFlags = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write, so flags can register from any thread while another thread iterates, and each
     * iteration sees a fixed snapshot.
     */
    public static final List<FlagKey> stringFlags = new CopyOnWriteArrayList<>();

    /**
     * Volatile, so a handle set under the lock in initialize is seen by readers in get that never
     * take the lock.
     */
    private static volatile SharedPreferences prefs;

    public static final FlagProvider instance = new FlagProvider();
    public static final FlagProvider INSTANCE = instance, store = instance, flags = instance, values = instance,
            registry = instance, reader = instance, provider = instance, flagStore = instance, flagReader = instance,
            flagValues = instance, flagProvider = instance, settings = instance, holder = instance,
            defaults = instance, source = instance, loader = instance, current = instance, donated = instance,
            configReader = instance;

    /**
     * Package-private, so outside code reaches the reader only through the static fields.
     */
    FlagProvider() {
    }

    // Opens the flag preferences once; later calls keep them.
    public static void initialize(Context context) {
        // The unlocked test skips the lock once the handle is open, and the locked retest keeps
        // two first callers from opening it twice.
        if (prefs == null) {
            synchronized (FlagProvider.class) {
                if (prefs == null) {
                    // Taking the application context means the handle holds no shorter-lived
                    // context.
                    prefs = context.getApplicationContext().getSharedPreferences(XorCodec.decode("", ""), Context.MODE_PRIVATE);
                }
            }
        }
    }

    public <T> T get(FlagKey<T> flag) {
        // Read once into a local, so the null check and the read use the same handle.
        SharedPreferences current = prefs;
        return current == null ? flag.defaultValue : flag.readFromPrefs(current);
    }

    /**
     * Each alias below adds nothing and returns exactly what get returns.
     */
    public <T> T getValue(FlagKey<T> flag) {
        return get(flag);
    }

    public <T> T read(FlagKey<T> flag) {
        return get(flag);
    }

    public <T> T getFlag(FlagKey<T> flag) {
        return get(flag);
    }

    public <T> T getChecked(FlagKey<T> flag) {
        return get(flag);
    }

    // The experiment ids: the values of the string flags that are set.
    public static List<String> experimentIds() {
        List<String> ids = new ArrayList<>();
        for (FlagKey flag : stringFlags) {
            // The cast expects every registered string flag to yield a String.
            String id = (String) instance.get(flag);
            // Null and empty values are skipped; for example, the values x, an empty string and y
            // give [x, y].
            if (id != null && !id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }
}
