/*
 * Ignores the web view argument and forwards only the message map, under a fixed message name,
 * through the owner's executor field. The owner is fixed when the handler is constructed.
 */
package ads.core;

import java.util.Map;

/** Hands a message of the hidden overlay web view on to its factory's remote config manager. */
public final class OverlayBoundsHandler implements ActionHandler {
    public final OverlayViewFactory owner;

    public OverlayBoundsHandler(OverlayViewFactory owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object webView, Map map) {
        this.owner.executor.sendMap(StringTable.StringDecoder.decode("", ""), map);
    }
}
