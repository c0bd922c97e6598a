/*
 * A holder only: the private constructor keeps it from being instantiated.
 */
package ads.core;

// Holds the signal graph's time provider.
public final class TimeProviders {
    public static final TimeProvider INSTANCE = new TimeProvider();

    private TimeProviders() {
    }
}
