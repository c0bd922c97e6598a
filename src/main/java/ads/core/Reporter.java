/*
 * Collects ad metadata from events: each call merges the event's bundle into one shared Bundle and
 * forwards the event to every registered listener, all under the object's lock.
 */
package ads.core;

import android.os.Bundle;

import java.util.Set;

/**
 * The set of ad-metadata listeners. It keeps every metadata bundle it has been given merged in
 * {@link #extras} and passes each new one on to all listeners.
 */
public final class Reporter extends com.google.android.gms.internal.ads.OO0OoO08O_2<com.google.android.gms.internal.ads.u3007o0_2>
        implements com.google.android.gms.internal.ads.u3007o0_2 {
    public final Bundle extras = new Bundle();

    public Reporter(Set<ListenerEntry<com.google.android.gms.internal.ads.u3007o0_2>> set) {
        super(set);
    }

    @Override
    public final synchronized void 〇8〇0(String event, Bundle params) {
        // Later bundles overwrite earlier values stored under the same key.
        this.extras.putAll(params);
        o〇8oo〇O8(listener -> listener.〇8〇0(event, params));
    }
}
