/*
 * An immutable holder of a single boolean that is set once by the constructor.
 */
package ads.core;

/** Settings of a {@link ViewVisibilityTracker}: whether a shown lock screen still counts the view as visible. */
public final class ViewTrackerConfig {
    public final boolean ignoreKeyguard;

    public ViewTrackerConfig(boolean ignoreKeyguard) {
        this.ignoreKeyguard = ignoreKeyguard;
    }
}
