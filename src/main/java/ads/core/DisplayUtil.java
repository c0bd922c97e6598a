package ads.core;

import android.view.Display;

/** Frame timing of the display that video frames go to: the vsync period from its refresh rate. */
public final class DisplayUtil {
    /** Marks a time not known. */
    public static final long UNSET = -9223372036854775807L;

    public long vsyncDurationNs = UNSET;
    public long vsyncOffsetNs = UNSET;

    /** Takes the vsync period of {@code display}; no display leaves both times unset. */
    public static void updateDisplay(DisplayUtil timing, Display display) {
        if (display != null) {
            timing.vsyncDurationNs = (long) (1.0E9d / display.getRefreshRate());
            timing.vsyncOffsetNs = (timing.vsyncDurationNs * 80) / 100;
        } else {
            timing.vsyncDurationNs = UNSET;
            timing.vsyncOffsetNs = UNSET;
        }
    }
}
