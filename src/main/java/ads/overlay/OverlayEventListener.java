/*
 * Listener for the overlay's lifecycle and interaction events, including an integer result and an
 * error signal.
 */
package ads.overlay;

public interface OverlayEventListener {
    void onShown();

    void onDismissed();

    void onClicked();

    void onBackPressed();

    void onResult(int res);

    void onError();
}
