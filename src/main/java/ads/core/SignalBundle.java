/*
 * An immutable holder for a request's collected signals that exposes only the first signal, as a
 * name and value Pair.
 */
package ads.core;

import android.util.Pair;

/** The signals collected for one request; {@code first} pairs the first signal's name with its value. */
public final class SignalBundle {
    public final Pair<String, SignalValue> first;

    public SignalBundle(Pair<String, SignalValue> first) {
        this.first = first;
    }
}
