/*
 * Callback that CloseButtonView invokes when either its frame or its close button is clicked.
 */
package ads.overlay;

public interface CloseButtonListener {
    void onCloseClicked();
}
