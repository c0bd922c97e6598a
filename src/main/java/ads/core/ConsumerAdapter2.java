/*
 * Forwards overlay result codes to the click handler as error codes and ignores changes in close
 * state.
 */
package ads.core;

import ads.overlay.OverlayCallback;

public final class ConsumerAdapter2 implements OverlayCallback {
    public final AdClickHandler handler;

    @Override
    public final void onCloseChanged(boolean closed) {
    }

    public ConsumerAdapter2(AdClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(int resultCode) {
        this.handler.reportErrorCode(resultCode);
    }
}
