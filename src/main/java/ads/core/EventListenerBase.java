/*
 * Subclasses decide what to do with each ParcelableInfo passed to onEvent; this base holds no
 * state.
 */
package ads.core;

/** The base of a listener that is handed an ad's error info ({@link EventForwarder2} passes it on to the adapter's listener). */
public abstract class EventListenerBase {
    public abstract void onEvent(ParcelableInfo errorCode);
}
