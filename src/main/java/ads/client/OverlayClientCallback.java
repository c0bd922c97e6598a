/*
 * Closes the ad overlay when its WebView reports a failed page load, logging a warning first; a
 * successful load leaves the overlay open and does nothing further.
 */
package ads.client;

import ads.core.BooleanCallback;
import ads.overlay.AdOverlayActivity;
import app.strings.XorCodec;
import app.util3.AppLog;

// Told by the WebView client of an overlay's own WebView whether its page loaded; an overlay whose
// page failed to load has nothing to show, so it closes.
public final class OverlayClientCallback implements BooleanCallback {
    public final AdOverlayActivity overlay;

    public OverlayClientCallback(AdOverlayActivity overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onResult(boolean loaded) {
        if (!loaded) {
            AppLog.warn(XorCodec.decode("", ""));
            overlay.onCloseClicked();
        }
    }
}
