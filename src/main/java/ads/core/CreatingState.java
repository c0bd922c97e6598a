/*
 * Three getters an implementation must supply; createSession returns an untyped Object, so callers
 * cast it to what they expect.
 */
package ads.core;

/**
 * The component of a rendered ad as its adapter's loader uses it: the listener set of the ad's
 * lifecycle, the ad's own listener that the adapter's events are handed to, and the ad it makes.
 */
public interface CreatingState {
    ListenerRegistry4 getEventListeners();

    InternalListener getInternalListener();

    Object createSession();
}
