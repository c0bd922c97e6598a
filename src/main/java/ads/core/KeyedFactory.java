/*
 * A TypedCallback whose get() builds a new object on every call, choosing its type by the value
 * keyProvider gives. The choice is made per call rather than once, because get() asks keyProvider
 * again each time; kind and the other providers are only stored.
 */
package ads.core;

// Builds the ad manager behind a remote ad service: with no key (ad unit name) the one of
// AdServiceStub2, with a key the one of AdServiceStub.
public final class KeyedFactory implements TypedCallback<Object> {
    public final Provider3<String> keyProvider;
    public final Provider3 clockProvider;
    public final Provider3 contextProvider;
    public final Provider3 serviceProvider;
    public final Provider3 watcherProvider;
    public final int kind;

    public KeyedFactory(Provider3<String> keyProvider, Provider3 clockProvider, Provider3 contextProvider,
            Provider3 serviceProvider, Provider3 watcherProvider, int kind) {
        this.keyProvider = keyProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.watcherProvider = watcherProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // A null key selects the first type and any non-null key the second; neither result is
        // cached, so two calls give two instances.
        if (this.keyProvider.get() == null) {
            return new com.google.android.gms.internal.ads.O8u3007o0_2();
        }
        return new com.google.android.gms.internal.ads.u30070u3007oo00_2();
    }
}
