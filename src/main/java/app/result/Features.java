/*
 * Declares one Feature, built with version 1 and a decoded name, and an array that lists only that
 * feature.
 */
package app.result;

import app.availability.Feature;
import app.strings.StringDecoder;

/** The Play-services feature that the app-set ID call needs. */
public final class Features {
    public static final Feature FEATURE = new Feature(StringDecoder.decode("", ""), 1L);
    public static final Feature[] ALL_FEATURES = {FEATURE};
}
