/*
 * Forwards a ready signal to the held web view: onReady2 calls the view's onCallback and keeps no
 * other state.
 */
package ads.core;

/**
 * Told by a web view's client that the ad page in it is ready; hands the news on to the web view
 * itself (an overlay's fresh web view learns this way that its content can be shown).
 */
public final class ViewReadyCallback implements ReadyListener {
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view;

    public ViewReadyCallback(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view) {
        this.view = view;
    }

    @Override
    public void onReady2() {
        view.onCallback();
    }
}
