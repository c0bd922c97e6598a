package ads.signal;

import app.availability.Feature;
import app.strings.XorCodec;

/**
 * Default feature entries.
 */
public final class DefaultSettings {
    /**
     * The default feature entry.
     */
    public static final Feature DEFAULT_ENTRY;

    /**
     * Array holding the default entry.
     */
    public static final Feature[] DEFAULT_ENTRIES;

    static {
        DEFAULT_ENTRY = new Feature(XorCodec.decode("", ""), 1L);
        DEFAULT_ENTRIES = new Feature[] {DEFAULT_ENTRY};
    }
}
