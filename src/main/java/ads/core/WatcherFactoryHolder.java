/*
 * An eager static singleton; the private constructor keeps the holder from being instantiated.
 */
package ads.core;

// Holds the one WatcherFactory that the managers share.
public final class WatcherFactoryHolder {
    public static final WatcherFactory INSTANCE = new WatcherFactory();

    private WatcherFactoryHolder() {
    }
}
