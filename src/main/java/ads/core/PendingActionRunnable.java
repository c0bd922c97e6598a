/*
 * Runnable queued against a CacheListener that does one of two jobs, chosen by its mode. Mode 0
 * destroys the renderer and then, while holding the session's lock, destroys the three image
 * holders and nulls or clears the other asset fields. Any other mode reads the session's state
 * code and forwards the matching signals value to the listener configured for that state,
 * reporting a click first in most states. Remote failures are logged, not thrown.
 */
package ads.core;

import android.os.RemoteException;
import stringtable.StringDecoder;

public final class PendingActionRunnable implements Runnable {
    public final CacheListener owner;
    public final int mode;

    public PendingActionRunnable(CacheListener viewabilityTracker, int mode) {
        this.mode = mode;
        // Both branches store the same owner, so the mode only affects run().
        if (mode != 1) {
            this.owner = viewabilityTracker;
        } else {
            this.owner = viewabilityTracker;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Mode 0 releases the native ad content, other modes dispatch to the listener for the ad's state.
            case 0: {
                CacheListener tracker = this.owner;
                tracker.renderer.destroy();
                NativeAdContent content = tracker.session;
                // The teardown runs under the content's monitor, so code that synchronizes on the
                // same object sees the content either before or after clearing.
                synchronized (content) {
                    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 secondIcon = content.secondIcon;
                    // Each holder is destroyed only when present and then nulled, so a second run
                    // skips the image holders.
                    if (secondIcon != null) {
                        secondIcon.destroy();
                        content.secondIcon = null;
                    }
                    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 secondaryImage = content.secondaryImage;
                    if (secondaryImage != null) {
                        secondaryImage.destroy();
                        content.secondaryImage = null;
                    }
                    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 logoImage = content.logoImage;
                    if (logoImage != null) {
                        logoImage.destroy();
                        content.logoImage = null;
                    }
                    content.logo = null;
                    content.assets.clear();
                    content.assetStrings.clear();
                    content.mediaContent = null;
                    content.adChoices = null;
                    content.adView = null;
                    content.imageList = null;
                    content.extrasBundle = null;
                    content.adChoicesView = null;
                    content.mediaView = null;
                    content.images = null;
                    content.icon = null;
                    content.mainIcon = null;
                    content.callToAction = null;
                }
                return;
            }
            default: {
                CacheListener tracker = this.owner;
                try {
                    // The state code picks which configured listener gets which signals value; if
                    // that listener is not configured, the state does nothing.
                    switch (tracker.session.getState()) {
                        case 1:
                            if (tracker.viewabilityConfig.primary != null) {
                                tracker.reportClick(StringDecoder.decode("", ""), true);
                                tracker.viewabilityConfig.primary.setCallback(tracker.impressionSignals.get());
                            }
                            return;
                        case 2:
                            if (tracker.viewabilityConfig.secondary != null) {
                                tracker.reportClick(StringDecoder.decode("", ""), true);
                                tracker.viewabilityConfig.secondary.transact(tracker.webViewSignals.get());
                            }
                            return;
                        case 3:
                            // State 3 looks up the listener by the session's setting name, once to
                            // test it and once to call it. A click is reported only when the
                            // session also has a template id.
                            if (tracker.viewabilityConfig.namedSettings.getOrDefault(tracker.session.getSettingName(), null) != null) {
                                if (tracker.session.getTemplateId() != null) {
                                    tracker.reportClick(StringDecoder.decode("", ""), true);
                                }
                                tracker.viewabilityConfig.namedSettings.getOrDefault(tracker.session.getSettingName(), null).onResult(tracker.eventSignals.get());
                            }
                            return;
                        case 6:
                            if (tracker.viewabilityConfig.tertiary != null) {
                                tracker.reportClick(StringDecoder.decode("", ""), true);
                                tracker.viewabilityConfig.tertiary.attachCallback(tracker.linkSignals.get());
                            }
                            return;
                        case 7:
                            // State 7 forwards the tracking signals without reporting a click.
                            IAdsListener listener = tracker.viewabilityConfig.options;
                            if (listener != null) {
                                listener.onSignalsReady(tracker.trackingSignals.get());
                            }
                            return;
                        default:
                            // Any other state code, such as 4 or 5, only logs a warning.
                            AdLogger.warn(StringDecoder.decode("", ""));
                            return;
                    }
                } catch (RemoteException e) {
                    AdLogger.error(StringDecoder.decode("", ""), e);
                    return;
                }
            }
        }
    }
}
