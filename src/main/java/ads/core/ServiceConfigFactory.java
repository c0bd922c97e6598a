/*
 * A TypedCallback whose get() asks the component provider for the root component on each call and
 * returns the value of that component's loggerFactory provider. The value is first passed to
 * O8oOou3007u3007O_2.〇oO, and the same object is returned.
 */
package ads.core;

// Provides the analytics bridge of the root component.
public final class ServiceConfigFactory implements TypedCallback<com.google.android.gms.internal.ads.O80_2> {
    public final Provider3<AppComponent2> componentProvider;
    public final int kind;

    public ServiceConfigFactory(Provider3<AppComponent2> componentProvider, int kind) {
        this.componentProvider = componentProvider;
        this.kind = kind;
    }

    @Override
    public final com.google.android.gms.internal.ads.O80_2 get() {
        com.google.android.gms.internal.ads.O80_2 service = this.componentProvider.get().loggerFactory.get();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(service);
        return service;
    }
}
