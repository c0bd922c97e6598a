/*
 * Maps load events to counters through a map keyed by event source. Start, success and failure
 * each send a different value from that source's IntTriple to the logger's 〇Ooo method. Sources
 * missing from the map are ignored. onEvent and the name strings are not used.
 */
package ads.core;

import java.util.Map;

public final class ListenerLogger implements AdsEventListener {
    /**
     * Each IntTriple holds the value for start (first), success (second) and failure (third).
     */
    public final Map<com.google.android.gms.internal.ads.o00OO8O_2, IntTriple> listeners;
    public final com.google.android.gms.internal.ads.u3007o08o_2 logger;

    public ListenerLogger(com.google.android.gms.internal.ads.u3007o08o_2 u3007o08o_2, Map<com.google.android.gms.internal.ads.o00OO8O_2, IntTriple> map) {
        this.listeners = map;
        this.logger = u3007o08o_2;
    }

    @Override
    public final void onStart(com.google.android.gms.internal.ads.o00OO8O_2 o00oo8o_2, String str) {
        // A lookup is made only after containsKey, so unregistered sources never reach the logger.
        if (this.listeners.containsKey(o00oo8o_2)) {
            this.logger.〇Ooo(this.listeners.get(o00oo8o_2).first);
        }
    }

    @Override
    public final void onSuccess(com.google.android.gms.internal.ads.o00OO8O_2 o00oo8o_2, String str) {
        if (this.listeners.containsKey(o00oo8o_2)) {
            this.logger.〇Ooo(this.listeners.get(o00oo8o_2).second);
        }
    }

    @Override
    public final void reportFailure(com.google.android.gms.internal.ads.o00OO8O_2 o00oo8o_2, String str, Throwable th) {
        if (this.listeners.containsKey(o00oo8o_2)) {
            this.logger.〇Ooo(this.listeners.get(o00oo8o_2).third);
        }
    }

    /**
     * Intentionally empty: no value is logged for this event.
     */
    @Override
    public final void onEvent(com.google.android.gms.internal.ads.o00OO8O_2 o00oo8o_2, String str) {
    }
}
