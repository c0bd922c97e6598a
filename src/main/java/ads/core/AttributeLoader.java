/*
 * At construction it builds an ObjectPair of a supplier of the dispatcher's secondary value and a
 * callback that reloads that value as a ConfigSource; prepare registers one PrefChangeListener per
 * preference file.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.TaggedDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ObjectPair;

/**
 * Watches preference files of the app for keys named in the flags: each listener pair names, per file,
 * the keys it cares for; when one of them changes, the config source the dispatcher holds loads again.
 */
public final class AttributeLoader implements KeyDescriptor {
    public final Context context;
    public final TaggedDispatcher dispatcher;
    public final List<KeyAttributePair> listeners = new ArrayList<>();
    public final ObjectPair callbacks;
    // SharedPreferences keeps its listeners weakly: they are held here while the loader lives.
    private final Map<String, PrefChangeListener> watchers = new HashMap<>();

    public AttributeLoader(Context context, TaggedDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
        // The value is read when the supplier is called, not now, so a later change to
        // dispatcher.secondary is seen.
        Provider3<Object> source = () -> dispatcher.secondary;
        // The value must be a ConfigSource; anything else fails the cast.
        ChangeNotifier reload = (version, value) -> ((ConfigSource) value).load();
        this.callbacks = new ObjectPair(source, reload);
    }

    /** Starts watching the preference file {@code domain}. */
    public synchronized void prepare(String domain) {
        // A second call for the same file does nothing, so no file gets two listeners.
        if (this.watchers.containsKey(domain)) {
            return;
        }
        PrefChangeListener listener = new PrefChangeListener(this, domain);
        this.watchers.put(domain, listener);
        // Each domain names its own private preference file.
        SharedPreferences prefs = this.context.getSharedPreferences(domain, Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }
}
