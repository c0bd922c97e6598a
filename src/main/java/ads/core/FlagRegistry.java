/*
 * Exposes one shared FlagProvider, reachable as instance or INSTANCE; no other can be made.
 */
package ads.core;

// The ads flag reader (see FlagProvider) under the name some callers use.
public final class FlagRegistry extends FlagProvider {
    public static final FlagRegistry instance = new FlagRegistry(), INSTANCE = instance;

    private FlagRegistry() {
    }
}
