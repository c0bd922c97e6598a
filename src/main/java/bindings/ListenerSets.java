/*
 * Builds the listener sets that graph modules contribute, each pairing a listener with the
 * executor it is called on.
 */
package bindings;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import ads.core.BoundListener;

// Listener sets that modules contribute to an ad's graph.
public final class ListenerSets {
    private ListenerSets() {
    }

    /** The one-element set that binds {@code listener} to {@code executor}. */
    public static Set wrap(Object listener, Executor executor) {
        // An immutable one-element set; the raw type lets it stand for any listener set.
        return Collections.singleton(new BoundListener<>(listener, executor));
    }
}
