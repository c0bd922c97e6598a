/*
 * Holds only the BandwidthTracker it was made for, set once in the constructor.
 */
package ads.core;

/** A bandwidth meter's entry in the {@link ScreenStateTracker}: told of each change of the network type. */
public final class ScreenListener {
    public final BandwidthTracker target;

    public ScreenListener(BandwidthTracker target) {
        this.target = target;
    }
}
