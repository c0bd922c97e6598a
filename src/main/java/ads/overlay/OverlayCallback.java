/*
 * Receives two notifications: an integer result, and a boolean whenever the close state changes.
 */
package ads.overlay;

public interface OverlayCallback {
    void onResult(int sp);

    void onCloseChanged(boolean z);
}
