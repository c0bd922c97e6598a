/*
 * Callback whose get wraps the CacheStats from its provider in a new LatencyListener, asking the
 * provider again on every call.
 */
package ads.core;

public final class DelegatingSupplier2 implements TypedCallback
{
    public final Provider3<CacheStats> provider;
    
    @Override
    public final Object get() {
        return new LatencyListener(this.provider.get());
    }
    
    public DelegatingSupplier2(final Provider3<CacheStats> provider3) {
        this.provider = provider3;
    }
}
