/*
 * Builds a new ListenerLogger on each get call, from the app event listener provider and the
 * overrides map.
 */
package ads.core;

import java.util.Map;

public final class CombinedProvider implements TypedCallback<ListenerLogger> {
    public final Provider3<com.google.android.gms.internal.ads.u3007o08o_2> appEventListenerProvider;
    public final Provider3<Map<com.google.android.gms.internal.ads.o00OO8O_2, IntTriple>> overridesProvider;

    public CombinedProvider(final Provider3<com.google.android.gms.internal.ads.u3007o08o_2> appEventListenerProvider, final Provider3<Map<com.google.android.gms.internal.ads.o00OO8O_2, IntTriple>> overridesProvider) {
        this.appEventListenerProvider = appEventListenerProvider;
        this.overridesProvider = overridesProvider;
    }

    @Override
    public final ListenerLogger get() {
        // The overrides provider is cast to MapFactory, so a Provider3 of another class fails here
        // with ClassCastException.
        return new ListenerLogger(this.appEventListenerProvider.get(), ((MapFactory) this.overridesProvider).get());
    }
}
