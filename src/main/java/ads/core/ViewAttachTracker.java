/*
 * Single-method contract: the web view, full-screen flag and video controller all arrive together
 * in one attachView call.
 */
package ads.core;

/**
 * Wires an ad's web view into its request: the view's messages reach the request's listeners. The
 * flag says whether the view is shown full-screen; the video controller is the ad's, when it has one.
 */
public interface ViewAttachTracker {
    void attachView(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view, boolean fullScreen, FlagState videoController);
}
