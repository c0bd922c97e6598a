/*
 * A constant-only holder whose private constructor blocks instances.
 */
package ads.core;

// The tracking level that timing reports are taken at; reading it loads the class.
public final class TrackerState {
    public static final int level = 0;

    private TrackerState() {
    }
}
