/*
 * Copies three booleans from ParcelableFlags once, at construction. The field restricted takes
 * personalized and tagged takes limitedMode, and later changes to the source are not seen.
 */
package ads.signal;

import ads.core.ParcelableFlags;

/**
 * Holds three flags copied from {@link ParcelableFlags}.
 */
public final class ConsentSettings {
    public final boolean enabled;
    public final boolean restricted;
    public final boolean tagged;

    public ConsentSettings(ParcelableFlags flags) {
        this.enabled = flags.trackingEnabled;
        this.restricted = flags.personalized;
        this.tagged = flags.limitedMode;
    }
}
