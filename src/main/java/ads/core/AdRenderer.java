/*
 * Declares the contract a native ad renderer keeps. It covers attaching, detaching and updating
 * views through maps of weak view references keyed by asset name, recording impressions, saving
 * and restoring Bundle state, and lifecycle calls such as pause, destroy and release. Views are
 * held only through WeakReference maps, so the renderer does not by itself keep the app's views
 * alive.
 */
package ads.core;

import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/** Draws a native ad into the app's views: attaches to and detaches from them, records impressions and keeps its state. */
public interface AdRenderer {
    /**
     * Clickable and non-clickable asset views come in separate maps, and the touch and click
     * listeners are the ones to install on them.
     */
    void attachViews(View adView, Map<String, WeakReference<View>> clickableViews,
            Map<String, WeakReference<View>> nonClickableViews, View.OnTouchListener touchListener,
            View.OnClickListener clickListener);

    void detachViews(View adView, Map<String, WeakReference<View>> assetViews);

    /**
     * Refreshes the views after a change; the overlay view and the isVideo flag come along with
     * the asset and clickable maps.
     */
    void updateViews(View adView, View overlayView, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> clickableViews, boolean isVideo);

    /** Draws the ad into the app's views: all its asset views and the clickable ones; {@code isVideo} for a video container. */
    void render(View adView, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> clickableViews, boolean isVideo);

    void recordImpression(View adView, Map<String, WeakReference<View>> assetViews,
            Map<String, WeakReference<View>> clickableViews);

    void saveState(Bundle outState);

    void restoreState(Bundle state);

    /**
     * Unlike restoreState, it reports whether the Bundle's state could be restored.
     */
    boolean tryRestoreState(Bundle state);

    /** Stops what the renderer runs while the ad is paused. */
    void pause();

    /** Lets go of what the renderer holds once the ad is destroyed. */
    void destroy();

    /** Reports a click on the named asset of a custom template ad. */
    void report(String assetName);

    /** Sets the listener told of the ad's events. */
    void setListener(AdListener listener);

    /** Whether the renderer is drawing an ad now. */
    boolean isActive();

    /** Lets go of the renderer's views and listener. */
    void release();

    /** Draws the ad again into the views it is attached to. */
    void render();

    /** Takes the track info of the ad's media. */
    void bindTrackInfo(TrackInfoInterface trackInfo);

    /** Sets the callback told of the ad's service events. */
    void setServiceCallback(ServiceCallback2 callback);
}
