/*
 * An immutable pairing of a signal logger with a map of listeners, so the two travel together.
 */
package ads.core;

import java.util.Map;

// Listens to a request's signals: logs them through the signal logger and keeps the listeners
// of each signal.
public final class SignalLogListener {
    public final com.google.android.gms.internal.ads.u3007o08o_2 logger;
    /**
     * This is a raw Map, so the key and value types are not checked at compile time.
     */
    public final Map listeners;

    public SignalLogListener(com.google.android.gms.internal.ads.u3007o08o_2 logger, Map listeners) {
        this.logger = logger;
        this.listeners = listeners;
    }
}
