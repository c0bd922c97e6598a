/*
 * Thread-safe single slot: set replaces the value atomically, and both readers return whatever was
 * set last, or null before any set.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicReference;

/** The component of an ad loader's load in flight: set when the load starts, read by the load's callbacks. */
public final class CurrentLoad<T> {
    private final AtomicReference<T> current = new AtomicReference<>();

    public void set(T component) {
        // A later set overwrites the earlier value; only setting null clears it.
        this.current.set(component);
    }

    /** The component of the load in flight, or null when none is. */
    public T getCurrent() {
        return this.current.get();
    }

    /** {@link #getCurrent()} under the name the app-open loader's callback calls. */
    public T 〇O() {
        return getCurrent();
    }
}
