/*
 * An immutable holder of a single session name, fixed at construction.
 */
package ads.core;

/** One measured ad session of a web view; its events go to the page under the session's name. */
public final class WebEvent {
    public final String name;

    public WebEvent(String name) {
        this.name = name;
    }
}
