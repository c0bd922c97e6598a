/*
 * Adapts a provider to TypedCallback: each get asks the provider again and casts its result to
 * ResponseConfig, with no caching here.
 */
package ads.core;

public final class SupplierWrapper implements TypedCallback {
    public final com.google.android.gms.internal.ads.Ou30070880_2 provider;

    public SupplierWrapper(com.google.android.gms.internal.ads.Ou30070880_2 provider) {
        this.provider = provider;
    }

    public final ResponseConfig getValue() {
        return (ResponseConfig) provider.〇O8();
    }

    @Override
    public final Object get() {
        return getValue();
    }
}
