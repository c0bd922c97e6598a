/*
 * Pairs an id with a WebViewEventSender in two final fields set by the constructor.
 */
package ads.core;

/** An ad session that page updates go to: its id and the sender of its web view. */
public final class SenderEntry {
    public final String id;
    public final WebViewEventSender state;

    public SenderEntry(String id, WebViewEventSender state) {
        this.id = id;
        this.state = state;
    }
}
