/*
 * Reads fields of the ResponseConfig stored at deps.second.second. Every method casts that object,
 * so any other type there throws ClassCastException and a null there throws NullPointerException.
 * Only getName copes with a missing part, returning null when the nested config is absent.
 */
package app.lookup;

import ads.core.ComponentPair;
import ads.core.ResponseConfig;

/** Reads what a report says of the response config behind a parsed ad response. */
public final class LookupHelper {
    private LookupHelper() {
    }

    private static ResponseConfig config(ComponentPair deps) {
        return (ResponseConfig) deps.second.second;
    }

    /** Whether the response's config is switched on. */
    public static boolean isEnabled(ComponentPair deps) {
        return config(deps).enabled;
    }

    /** The config's label. */
    public static String getLabel(ComponentPair deps) {
        return config(deps).label;
    }

    /** The text of the config's nested part, or null when it has none. */
    public static String getName(ComponentPair deps) {
        ResponseConfig config = config(deps);
        return config.nestedConfig == null ? null : config.nestedConfig.value;
    }
}
