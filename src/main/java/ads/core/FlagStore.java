/*
 * Exposes one shared FlagProvider, reachable as instance or INSTANCE, that owns a flag-state
 * object created along with it; the private constructor makes that the only FlagStore.
 */
package ads.core;

// The ads flag reader (see FlagProvider) under the name some callers use.
public final class FlagStore extends FlagProvider {
    public static final FlagStore instance = new FlagStore(), INSTANCE = instance;

    // The state of the flag preferences, opened by AdsInitializer2.
    public final com.google.android.gms.internal.ads.Oou3007_2 state = new com.google.android.gms.internal.ads.Oou3007_2();

    private FlagStore() {
    }
}
