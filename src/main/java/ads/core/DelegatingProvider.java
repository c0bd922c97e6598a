/*
 * Provider whose target is set after the provider is created, so it can be handed out first; get
 * forwards to that target.
 */
package ads.core;

public final class DelegatingProvider<T> implements TypedCallback<T> {
    public Provider3<T> delegate;

    /**
     * The first argument must be a DelegatingProvider or the cast throws; a second call on the
     * same provider throws IllegalStateException instead of replacing the target.
     */
    public static <T> void setDelegate(Provider3<T> delegateProvider, Provider3<T> delegate) {
        DelegatingProvider delegatingProvider = (DelegatingProvider) delegateProvider;
        if (delegatingProvider.delegate == null) {
            delegatingProvider.delegate = delegate;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final T get() {
        Provider3<T> provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        // Calling get before setDelegate throws.
        throw new IllegalStateException();
    }
}
