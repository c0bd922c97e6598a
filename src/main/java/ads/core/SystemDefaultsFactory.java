/*
 * Returns a new Ou3007O_2 on every get, so callers never share one unless they keep it.
 */
package ads.core;

// The root component's factory of the system defaults (the ads SDK's Ou3007O_2) that the click tracker is made with.
public final class SystemDefaultsFactory implements TypedCallback<com.google.android.gms.internal.ads.Ou3007O_2> {
    @Override
    public final com.google.android.gms.internal.ads.Ou3007O_2 get() {
        return new com.google.android.gms.internal.ads.Ou3007O_2();
    }
}
