/*
 * Places native ad views and an optional overlay window for an ad shown through a WebView bridge.
 * showOverlay adds a factory-made overlay to the window manager only when the feature is enabled
 * for the package, the bridge's root context is an Activity, and both a factory and a container
 * exist. attachView moves the holder's view into a given ViewGroup, centered. addRules pins a
 * RelativeLayout child to one of four corners.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.strings.XorCodec;
import java.util.concurrent.Executor;
import app.util3.AdSettings;
import app.util3.AppLog;
import app.util3.ViewInfoJson;

public final class OverlayController {
    public final AdViewBuilder lifecycle;
    public final ParcelableOptions adView;
    public final AdResponseParams overlayInfo;
    public final AdSettings adRequestInfo;
    public final AdsStatusBase settings;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final HandleHolder scheduler;
    public final NativeAdContent viewHolder;
    /** The native ad as the AdChoices placement asks it which AdChoices it brings. */
    public final NativeAdContent sendForm;
    public final OverlayViewFactory viewFactory;

    public OverlayController(AdSettings adSettings, AdResponseParams responseParams, AdsStatusBase statusBase, NativeAdContent cacheState, AdViewBuilder viewLifecycle, OverlayViewFactory overlayViewFactory, Executor executor, Executor executor2, HandleHolder handleHolder) {
        this.adRequestInfo = adSettings;
        this.overlayInfo = responseParams;
        this.adView = responseParams.responseTrackers;
        this.settings = statusBase;
        this.viewHolder = cacheState;
        // viewHolder and sendForm hold the same NativeAdContent instance.
        this.sendForm = cacheState;
        this.lifecycle = viewLifecycle;
        this.viewFactory = overlayViewFactory;
        this.mainExecutor = executor;
        this.backgroundExecutor = executor2;
        this.scheduler = handleHolder;
    }

    public final void showOverlay(WebViewBridge bridge) {
        // A null bridge or a disabled package returns quietly with no log.
        if (bridge == null) {
            return;
        }
        Context context = bridge.getRootView().getContext();
        if (!ViewInfoJson.isEnabledForPackage(context, this.settings.config)) {
            return;
        }
        // A non-Activity context only logs, while a missing factory or container skips without a
        // log.
        if (!(context instanceof Activity)) {
            AppLog.debug(XorCodec.decode("", ""));
        } else if (this.viewFactory != null && bridge.getContainer() != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(XorCodec.decode("", ""));
                FrameLayout container = bridge.getContainer();
                windowManager.addView(this.viewFactory.createOverlay(container, windowManager), ViewInfoJson.createOverlayLayoutParams());
            } catch (WrappedSecurityException e) {
                AppLog.verboseThrowable(XorCodec.decode("", ""), e);
            }
        }
    }

    /**
     * Uses the RelativeLayout rule constants 10 top, 9 left, 12 bottom and 11 right: 0 gives
     * top-left, 2 bottom-right, 3 bottom-left, and any other value top-right.
     */
    public static void addRules(RelativeLayout.LayoutParams layoutParams, int i) {
        if (i == 0) {
            layoutParams.addRule(10);
            layoutParams.addRule(9);
        } else if (i == 2) {
            layoutParams.addRule(12);
            layoutParams.addRule(11);
        } else if (i != 3) {
            layoutParams.addRule(10);
            layoutParams.addRule(11);
        } else {
            layoutParams.addRule(12);
            layoutParams.addRule(9);
        }
    }

    public final boolean attachView(ViewGroup viewGroup, boolean z) {
        View view;
        // With z true the holder supplies the view through obtainView; otherwise the view it
        // already holds is read under the holder's own lock.
        if (z) {
            view = this.viewHolder.obtainView();
        } else {
            synchronized (this.viewHolder) {
                view = this.viewHolder.currentView;
            }
        }
        // Returning false means nothing was attached and viewGroup keeps its current children.
        if (view == null) {
            return false;
        }
        // A View can have only one parent, so it is detached from any previous ViewGroup first;
        // addView would throw IllegalStateException otherwise.
        viewGroup.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, both centered by gravity 17. The flag chooses
        // between filling the container and keeping the view's natural size.
        viewGroup.addView(view, ((Boolean) FlagStore.instance.reader.get(FlagKeys.matchParentView)).booleanValue() ? new FrameLayout.LayoutParams(-1, -1, 17) : new FrameLayout.LayoutParams(-2, -2, 17));
        return true;
    }
}
