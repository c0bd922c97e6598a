/*
 * Declares one boolean flag with default false, and a provider that reads it through FlagProvider
 * on every call. The provider therefore gives the default until the flag preferences are open, and
 * the stored value after that.
 */
package ads.core;

import app.strings.XorCodec;

/** Ad-request switches that callers read through a provider of the flag's current value. */
public final class FeatureToggles {
    /** Whether a response is loaded by the request's id rather than by its alternate key. */
    public static final ConfigValue<Boolean> LOAD_BY_REQUEST_ID = new BooleanFlag(1, XorCodec.decode("", ""), false);
    /**
     * Read lazily: each get asks FlagProvider again, so a value stored later is picked up.
     */
    public static final Provider3<Boolean> flags = () -> FlagProvider.INSTANCE.get(LOAD_BY_REQUEST_ID);

    private FeatureToggles() {
    }
}
