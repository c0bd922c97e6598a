/*
 * Each call to get fetches a value from the provider and wraps it in a new
 * OverlayLifecycleAdapter. This factory caches nothing.
 */
package ads.core;

public final class OverlayAdapterFactory implements TypedCallback {
    public final Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> provider;

    public OverlayAdapterFactory(Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> provider3) {
        this.provider = provider3;
    }

    @Override // ads.core.Factory
    public final Object get() {
        return new OverlayLifecycleAdapter(this.provider.get());
    }
}
