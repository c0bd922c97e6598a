/*
 * Double-checked locking memoizes a provider: the first get() runs the wrapped provider under this
 * object's lock, and later calls read the volatile field without locking.
 */
package ads.core;

// Wraps a provider so that its value is created once, on the first get(), and handed out from then on.
public final class LazyProvider<T> implements Provider3<T>, LazyValue<T> {
    /**
     * Sentinel meaning not yet computed; since it is not null, a null result is cached like any
     * other.
     */
    public static final Object UNINITIALIZED = new Object();
    private volatile Provider3<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public LazyProvider(Provider3<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    this.instance = result;
                    // Cleared only after the value is stored, releasing the provider and ensuring
                    // it never runs a second time.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }

    public static <T> Provider3<T> of(Provider3<T> provider) {
        // An existing LazyProvider is returned as is, so wrapping twice adds no second cache
        // layer.
        return provider instanceof LazyProvider ? provider : new LazyProvider<>(provider);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyValue<T> lazy(Provider3<T> provider) {
        return provider instanceof LazyValue ? (LazyValue<T>) provider : new LazyProvider<>(provider);
    }
}
