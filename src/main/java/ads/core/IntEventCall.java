/*
 * A Listener event that passes its stored value to an OverlayEventListener's onResult each time it
 * is dispatched.
 */
package ads.core;

import ads.overlay.OverlayEventListener;

/** Tells an overlay listener the result code of the overlay. */
public final class IntEventCall implements Listener<OverlayEventListener> {
    public final int value;
    public final int kind;

    public IntEventCall(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onEvent(OverlayEventListener listener) {
        listener.onResult(this.value);
    }
}
