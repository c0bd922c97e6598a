/*
 * Carries one app event; when run against an EventListener, it passes that listener the stored
 * name and data.
 */
package ads.core;

/** Hands one app event (its name and data) to an app event listener. */
public final class AppEventAction implements ResultCallback7<EventListener> {
    public final String name;
    public final String data;
    public final int kind;

    public AppEventAction(String name, String data, int kind) {
        this.name = name;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onEvent(EventListener listener) {
        listener.onEvent(this.name, this.data);
    }
}
