/*
 * Tests whether a feature is in an array by calling equals on each entry in turn, skipping null
 * entries. A null array gives false. Because equals is called on the entries, a null feature
 * matches nothing.
 */
package app.lookup;

import app.availability.Feature;

/** Looks a feature up in the features a connected service offers. */
public final class FeatureLookup {
    private FeatureLookup() {
    }

    /** Whether {@code feature} is one of {@code entries}; none match when the service named no features. */
    public static boolean matches(Feature[] entries, Feature feature) {
        if (entries == null) {
            return false;
        }
        for (Feature entry : entries) {
            if (entry != null && entry.equals(feature)) {
                return true;
            }
        }
        return false;
    }
}
