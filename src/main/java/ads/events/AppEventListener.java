/*
 * A single callback that takes an event's name and info strings.
 */
package ads.events;

/**
 * Told of an app event that an ad sent: its name and its data.
 */
public interface AppEventListener {
    void onAppEvent(String name, String info);
}
