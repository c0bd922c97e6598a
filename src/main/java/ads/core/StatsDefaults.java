/*
 * Holds constants only; the private constructor keeps the class from being instantiated.
 */
package ads.core;

/** Defaults of the stats reports. */
public final class StatsDefaults {
    /** The version of the stats report format. */
    public static final int version = 1;

    private StatsDefaults() {
    }
}
