/*
 * A single callback that receives a ViewabilityState snapshot.
 */
package ads.core;

// Told by a ViewabilityTracker each time it measures the tracked view.
public interface ViewabilityListener {
    void onViewabilityChanged(ViewabilityState state);
}
