/*
 * Wraps a native ad's content for display in a host view. Clicks and custom events go to an
 * optional CacheListener, and attachTo hands a ViewGroup to the OverlayController. The listener's
 * renderer and the ad's advertiser are read inside synchronized blocks on those objects. After a
 * successful attach, a page-ready task is posted to the ad's event queue.
 */
package ads.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import strings.StringDecoder;
import app.util3.AppLog;

public final class AdWebController extends CacheServiceStub {
    public CacheListener bridge;
    public final Context context;
    public final NativeAdContent adState;
    public OverlayController viewFilter;

    /**
     * Does nothing when no listener was given. Locking the listener keeps this report from
     * overlapping other code synchronized on it.
     */
    public final void reportEvent(String str) {
        CacheListener viewabilityTracker2 = this.bridge;
        if (viewabilityTracker2 != null) {
            synchronized (viewabilityTracker2) {
                viewabilityTracker2.renderer.report(str);
            }
        }
    }

    public final void onClick() {
        String advertiser;
        NativeAdContent adState = this.adState;
        // The advertiser is copied under the content's lock and then used outside it.
        synchronized (adState) {
            advertiser = adState.advertiser;
        }
        // Two cases log a warning instead of reporting a click: one specific decoded value, and a
        // null or empty advertiser.
        if (StringDecoder.decode("", "").equals(advertiser)) {
            AppLog.warn(StringDecoder.decode("", ""));
        } else if (TextUtils.isEmpty(advertiser)) {
            AppLog.warn(StringDecoder.decode("", ""));
        } else {
            CacheListener viewabilityTracker2 = this.bridge;
            if (viewabilityTracker2 != null) {
                viewabilityTracker2.reportClick(advertiser, false);
            }
        }
    }

    @Override
    public final String getCallToAction() {
        return this.adState.getCallToAction();
    }

    public final void destroy() {
        final CacheListener viewabilityTracker2 = this.bridge;
        if (viewabilityTracker2 != null) {
            synchronized (viewabilityTracker2) {
                // After the listener's fired flag is set, destroy leaves the renderer untouched.
                if (!viewabilityTracker2.fired) {
                    viewabilityTracker2.renderer.destroy();
                }
            }
        }
    }

    @Override
    public final CallbackBinder wrapContext() {
        return new CallbackHolder<>(this.context);
    }

    @Override
    public final boolean attachTo(CallbackBinder callbackBinder) {
        // Returns false unless the binder unwraps to a ViewGroup.
        Object unwrap = CallbackHolder.unwrap(callbackBinder);
        if (!(unwrap instanceof ViewGroup)) {
            return false;
        }
        OverlayController overlayController = this.viewFilter;
        // Also returns false when no OverlayController is set or it refuses the view. The
        // page-ready task is posted only after a successful attach.
        if (overlayController == null || !overlayController.attachView((ViewGroup) unwrap, true)) {
            return false;
        }
        this.adState.getEventQueue().post(new TaskWrapper2(this)::onPageReady);
        return true;
    }

    public AdWebController(Context context, NativeAdContent nativeAdContent, OverlayController overlayController, CacheListener viewabilityTracker2) {
        this.context = context;
        this.adState = nativeAdContent;
        this.viewFilter = overlayController;
        this.bridge = viewabilityTracker2;
    }
}
