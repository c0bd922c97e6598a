/*
 * Wraps a Provider2 so that its get2 runs at most once, caching the result and then dropping the
 * delegate.
 */
package app.flags;

import java.util.Objects;

import javax.annotation.CheckForNull;

import app.flags.TextFormat;

public final class MemoizingSupplier implements Provider2 {
    /**
     * Volatile write of true after value is set lets readers that see true also see value without
     * locking.
     */
    public volatile boolean initialized;
    @CheckForNull
    public volatile Provider2 delegate;
    @CheckForNull
    public Object value;

    public MemoizingSupplier(Provider2 provider) {
        Objects.requireNonNull(provider);

        this.delegate = provider;
    }

    @Override
    public final String toString() {
        Object provider = this.delegate;
        // A null delegate means get2 has already finished, so the cached value is shown instead.
        if (provider == null) {
            String valueStr = String.valueOf(this.value);
            provider = TextFormat.concat("", "", new StringBuilder(25 + valueStr.length()), valueStr, "", "");
        }

        String str = provider.toString();
        StringBuilder sb = new StringBuilder(19 + str.length());
        return TextFormat.concat("", "", sb, str, "", "");
    }

    @Override
    public final Object get2() {
        if (!this.initialized) {
            synchronized (this) {
                // The second check inside the lock stops two racing threads from both calling the
                // delegate.
                if (!this.initialized) {
                    Provider2 provider = this.delegate;
                    Objects.requireNonNull(provider);

                    Object obj = provider.get2();
                    this.value = obj;
                    this.initialized = true;
                    this.delegate = null;
                    return obj;
                }
            }
        }

        return this.value;
    }
}
