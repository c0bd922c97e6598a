/*
 * Holds one shared array of samples per frame, indexed by frame-rate index 0 to 13.
 */
package ads.core;

/** AC-4 samples per frame by frame_rate_index: 48 kHz rates, then index 13 at 44.1 kHz (ETSI TS 103 190-1). */
public final class FrameTables {
    public static final int[] sampleCounts = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400,
            400, 2048};

    private FrameTables() {
    }
}
