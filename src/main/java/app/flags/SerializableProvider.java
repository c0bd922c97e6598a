/*
 * Caches the delegate's first result with double-checked locking. The volatile initialized flag is
 * written after value, so a thread that sees it true also sees the value.
 */
package app.flags;

import java.io.Serializable;
import java.util.Objects;

// Create-once wrapper for a delegate that is itself Serializable, so that the wrapper can be serialized with it.
public final class SerializableProvider<T> implements Provider2<T>, Serializable {
    public final Provider2<T> delegate;
    public transient volatile boolean initialized;
    /**
     * Both cache fields are transient, so a deserialized copy calls the delegate again. A delegate
     * that throws leaves initialized false, and a later call retries.
     */
    public transient T value;

    public SerializableProvider(Provider2<T> delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final T get2() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T result = this.delegate.get2();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }
}
