/*
 * Drives one native ad session: attaching and detaching a WebViewBridge, recording a single
 * impression, opening a click tracking session, and pausing or destroying. attachAd stores the
 * bridge in adContainer, which updateViews and checkImpression read and detachAd clears. Depending
 * on the postToUiThread flag, showOverlayOnUiThread and showOverlay either post a task or call
 * attachAd or detachAd directly. fired makes impression recording one-shot, and tryRestoreState
 * can set it too. With asset visibility tracking on and config.hidden true, attachAd seeds
 * viewVisibility and checkImpression waits on it. Most public methods synchronize on this
 * instance.
 */
package ads.core;

import android.content.Context;
import app.support.util.LogStringUtils;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import app.util3.AppLog;
import app.util3.RunnableTask;
import ads.webview.SignalServices;

public final class CacheListener extends BasePlaybackSession {
    public final HandleHolder adDataSource;
    public final AdConfigParcel adViewabilityListener;
    public final AdsConfig viewabilityConfig;
    public final NativeAdContent session;
    public final AdRenderer renderer;
    public final OverlayController containerHelper;
    public final com.google.android.gms.internal.ads.oO8oo08_2 visibilityChecker;
    public final ClickUrlHelper2 eventReporter;
    public final ViewabilityListener overlayListener;
    public final Provider3<AdHandle> linkSignals;
    public final Provider3<NamedConfig> webViewSignals;
    public final Provider3<ActionSpec> impressionSignals;
    public final Provider3<PlayerRemote> trackingSignals;
    public final Provider3<AdWebController> eventSignals;
    /**
     * Keyed by tracked asset name; attachAd puts false for every tracked key, and checkImpression
     * records nothing while any stored value is false. An empty map places no restriction.
     */
    public final Map<String, Boolean> viewVisibility;
    public final Context context;
    /**
     * ViewabilityTracker objects that attachAd creates, one for each tracked asset whose view is
     * still reachable; entries are only added in this class.
     */
    public final List<ViewabilityTracker> overlayViews;
    public final Executor executor;
    /**
     * Gate checked first by reportClick and registerClickView; when isEnabled() is false both
     * return without touching the tracking pool.
     */
    public final AdsStatusBase settings;
    /**
     * Bridge currently attached: set at the start of attachAd and reset to null by detachAd, so
     * updateViews and checkImpression see null after a detach.
     */
    public WebViewBridge adContainer;
    public android.os.IInterface fallbackView;
    /**
     * Set by destroy(); attachAd returns immediately once it is true, so no bridge is attached
     * after destruction.
     */
    public boolean destroyed;
    /**
     * One-shot impression flag: checkImpression sets it after recording and returns early
     * afterwards; tryRestoreState may also set it from the renderer's answer.
     */
    public boolean fired;
    /**
     * Set by reportClick when a secondary ad's view has been handed to detachView; updateViews
     * then emits an event to the secondary ad on each call.
     */
    public boolean impressionLogged;

    /**
     * Parameters land in fields with different names, for example networkFilterCollector becomes
     * impressionSignals, edcSpecProvider becomes linkSignals and visibilityListener becomes
     * adViewabilityListener; adsUtil is not stored. The visibility map and tracker list start
     * empty.
     */
    public CacheListener(SessionContext sessionContext, Executor sessionExecutor, NativeAdContent nativeAdContent, AdRenderer clickMonitor, OverlayController containerHelper, AdsStatusBase guideState, AdsConfig viewabilityConfig, Provider3<ActionSpec> networkFilterCollector, Provider3<NamedConfig> gmsInfoProvider, Provider3<AdHandle> edcSpecProvider, Provider3<PlayerRemote> cacheProvider, Provider3<AdWebController> registryPopulator, ViewabilityListener overlayListener, ClickUrlHelper2 eventReporter, AdConfigParcel visibilityListener, Context context, HandleHolder adDataSource, com.google.android.gms.internal.ads.oO8oo08_2 visibilityChecker, AdsUtil adsUtil) {
        super(sessionContext);
        executor = sessionExecutor;
        session = nativeAdContent;
        renderer = clickMonitor;
        this.containerHelper = containerHelper;
        settings = guideState;
        this.viewabilityConfig = viewabilityConfig;
        impressionSignals = networkFilterCollector;
        webViewSignals = gmsInfoProvider;
        linkSignals = edcSpecProvider;
        trackingSignals = cacheProvider;
        eventSignals = registryPopulator;
        this.overlayListener = overlayListener;
        this.eventReporter = eventReporter;
        adViewabilityListener = visibilityListener;
        this.context = context;
        this.adDataSource = adDataSource;
        this.visibilityChecker = visibilityChecker;
        viewVisibility = new HashMap<>();
        overlayViews = new ArrayList<>();
    }

    /**
     * With checkVisibleArea on, a view counts only if it is shown, getGlobalVisibleRect reports
     * some visible part, and the value from O8〇oO8〇88(view) reaches minVisibleArea; with a
     * threshold of 50, a value of 30 gives false even for a shown view. With the flag off only the
     * first two checks apply.
     */
    public static boolean isVisible(View view) {
        ConfigValue<Boolean> flagEnabled = ConfigFlags.checkVisibleArea;
        FlagProvider flagProvider = FlagProvider.instance;
        if (flagProvider.values.get(flagEnabled)) {
            com.google.android.gms.ads.internal.util.u3007O_2 reporter = SignalServices.instance.viewReporter;
            long area = com.google.android.gms.ads.internal.util.u3007O_2.O8〇oO8〇88(view);
            if (view.isShown() && view.getGlobalVisibleRect(new Rect(), null)) {
                ConfigValue<Integer> areaThreshold = ConfigFlags.minVisibleArea;
                if (area >= flagProvider.values.get(areaThreshold)) {
                    return true;
                }
            }
            return false;
        }
        if (view.isShown() && view.getGlobalVisibleRect(new Rect(), null)) return true;
        return false;
    }

    @Override
    public final synchronized void destroy() {
        destroyed = true;
        executor.execute(new PendingActionRunnable(this, 0));
        super.destroy();
    }

    /**
     * Opens a tracking session for an ad and records it on the NativeAdContent. Nothing happens
     * unless settings are enabled, clickString is non-empty, at least one ad exists and
     * secondaryPool supports the context; a null session from the pool is logged and dropped. The
     * primary ad is preferred; the secondary ad is used, with a label, only when no primary
     * exists.
     */
    public final void reportClick(String clickString, boolean brokenRecursion) {
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 ad;
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWrapper;
        String label;
        if (!settings.isEnabled()) return;
        if (TextUtils.isEmpty(clickString)) return;
        ad = session.getPrimaryAd();
        adWrapper = session.getSecondaryAd();
        if (ad == null && adWrapper == null) return;
        label = null;
        if (ad == null) {
            label = StringTable.StringDecoder.O8〇oO8〇88("", "");
            ad = adWrapper;
        }
        SignalServices services = SignalServices.instance;
        // Checked before any session is built; an unsupported context only logs a warning.
        if (!services.secondaryPool.isSupported(context)) {
            AppLog.warn(
                    StringTable.StringDecoder.O8〇oO8〇88("", ""));
            return;
        }
        AdConfigParcel versionInfo = adViewabilityListener;
        // The local named minVersion holds clientVersion, and encodedHab holds minVersion; both go
        // into the string passed as the session's first argument.
        int minVersion = versionInfo.clientVersion;
        int encodedHab = versionInfo.minVersion;
        String encoded = LogStringUtils.appendLabeledInt("", "", new StringBuilder(23).append(minVersion), encodedHab);
        com.google.android.gms.internal.ads.OO880_2 sessionFormat;
        com.google.android.gms.internal.ads.ou300788_2 sessionOwner;
        // A secondary ad decides owner o8o0 and format 〇oO00O regardless of ad type; without one,
        // type 3 selects format o〇0〇8o〇 and any other type format o8o0, both with owner 〇oO00O.
        // For example type 3 with a secondary ad still gets owner o8o0.
        if (adWrapper != null) {
            sessionOwner = com.google.android.gms.internal.ads.ou300788_2.o8o0;
            sessionFormat = com.google.android.gms.internal.ads.OO880_2.〇oO00O;
        } else if (session.getAdType() == 3) {
            sessionFormat = com.google.android.gms.internal.ads.OO880_2.o〇0〇8o〇;
            sessionOwner = com.google.android.gms.internal.ads.ou300788_2.〇oO00O;
        } else {
            sessionFormat = com.google.android.gms.internal.ads.OO880_2.o8o0;
            sessionOwner = com.google.android.gms.internal.ads.ou300788_2.〇oO00O;
        }
        String partner = StringTable.StringDecoder.O8〇oO8〇88("", "");
        CallbackBinder trackingSession = services.secondaryPool
                .createSessionWithHeaders(encoded, ad.〇o0(), "", partner, label, clickString,
                        sessionFormat,
                        sessionOwner, config.note);
        if (trackingSession == null) {
            AppLog.warn(
                    StringTable.StringDecoder.O8〇oO8〇88("", ""));
            return;
        }
        NativeAdContent content = session;
        // The session is assigned while holding the NativeAdContent's monitor; registerClickView
        // later reads it through getTrackingSession and does nothing while it is null.
        synchronized (content) {
            content.trackingSession = trackingSession;
        }
        ad.o〇〇(trackingSession);
        // Only the secondary ad's view is passed to detachView here, and impressionLogged makes
        // later updateViews calls emit to the secondary ad.
        if (adWrapper != null) {
            View wrapperView = adWrapper.o〇〇〇8O0〇8();
            services.secondaryPool.detachView(trackingSession, wrapperView);
            impressionLogged = true;
        }
        // When brokenRecursion is true the session is finished at once and the ad gets an event
        // with an empty parameter map.
        if (brokenRecursion) {
            services.secondaryPool.finishSession(trackingSession);
            androidx.collection.ArrayMap params = new androidx.collection.ArrayMap();
            ad.O〇0O8Oo(StringTable.StringDecoder.O8〇oO8〇88("", ""), params);
        }
    }

    /**
     * Delegates to the renderer under this instance's lock, as saveState does.
     */
    public final synchronized void restoreState(Bundle stateBundle) {
        renderer.restoreState(stateBundle);
    }

    @Override
    public final void pause() {
        executor.execute(new PendingActionRunnable(this, 1));
        if (session.getAdType() != 7) {
            Executor executor2 = executor;
            AdRenderer monitor = renderer;
            Objects.requireNonNull(monitor);
            executor2.execute(monitor::pause);
        }
        super.pause();
    }

    public final synchronized void saveState(Bundle outState) {
        renderer.saveState(outState);
    }

    /**
     * With postToUiThread on, a DispatchRunnable is posted through 〇〇 and nothing is detached
     * during this call; otherwise detachAd runs synchronously while this lock is held.
     */
    public final synchronized void showOverlay(WebViewBridge bridge) {
        ConfigValue<Boolean> flagEnabled = ConfigFlags.postToUiThread;
        if (FlagProvider.instance.values.get(flagEnabled)) {
            com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new app.util3.DispatchRunnable(this, bridge));
        } else {
            detachAd(bridge);
        }
    }

    public final synchronized void updateViews(View adView, View overlayView, Map<String, WeakReference<View>> assetOverrides, Map<String, WeakReference<View>> assetClickOverrides, boolean isVideo) {
        OverlayController helper = containerHelper;
        WebViewBridge bridge = adContainer;
        Objects.requireNonNull(helper);
        // A view from helper.lifecycle is added only when a bridge is attached and has a
        // container, the helper has a lifecycle and its settings are enabled.
        if (bridge != null && helper.lifecycle != null && bridge.getContainer() != null && helper.settings.isEnabled()) {
            try {
                bridge.getContainer().addView(helper.lifecycle.createView());
            } catch (WrappedSecurityException e) {
                AppLog.error(StringTable.StringDecoder.O8〇oO8〇88("", ""), e);
            }
        }
        renderer.updateViews(adView, overlayView, assetOverrides, assetClickOverrides, isVideo);
        // Requires impressionLogged from reportClick and a secondary ad still present; the event
        // carries an empty map.
        if (impressionLogged && session.getSecondaryAd() != null) {
            EventSink secondaryAd = session.getSecondaryAd();
            androidx.collection.ArrayMap params = new androidx.collection.ArrayMap();
            secondaryAd.emitMap(StringTable.StringDecoder.O8〇oO8〇88("", ""), params);
        }
    }

    /**
     * Records the impression at most once. After the fired guard and the optional asset visibility
     * gate, a video records immediately; otherwise impressionOnVisibleAsset must be on and at
     * least one asset override view must still be referenced and pass isVisible. If neither path
     * records, fired stays false so a later call can try again; with the flag off and isVideo
     * false nothing is recorded here.
     */
    public final synchronized void checkImpression(View adView, Map<String, WeakReference<View>> assetOverrides, Map<String, WeakReference<View>> assetClickOverrides, boolean isVideo) {
        if (fired) return;
        ConfigValue<Boolean> flagEnabled = ConfigFlags.trackAssetVisibility;
        if (FlagProvider.instance.values.get(flagEnabled)) {
            RemoteConfig2 triBool = config;
            // config is the RemoteConfig2 inherited from BasePlaybackSession; the gate applies
            // only when its hidden flag is set.
            if (triBool.hidden) {
                Iterator<String> viewIterator = viewVisibility.keySet().iterator();
                while (viewIterator.hasNext()) {
                    if (!viewVisibility.get(viewIterator.next())) return;
                }
            }
        }
        // Both recording paths call containerHelper.showOverlay with adContainer, which is null
        // once detachAd has run, before the renderer records.
        if (isVideo) {
            containerHelper.showOverlay(adContainer);
            renderer.recordImpression(adView, assetOverrides, assetClickOverrides);
            fired = true;
            return;
        }
        ConfigValue<Boolean> checkImpressions = ConfigFlags.impressionOnVisibleAsset;
        if (FlagProvider.instance.values.get(checkImpressions) && assetOverrides != null) {
            for (Map.Entry<String, WeakReference<View>> entry : assetOverrides.entrySet()) {
                // Weak references may already be cleared; cleared or invisible views are skipped
                // and the loop moves to the next asset.
                View check = entry.getValue().get();
                if (check != null && CacheListener.isVisible(check)) {
                    containerHelper.showOverlay(adContainer);
                    renderer.recordImpression(adView, assetOverrides, assetClickOverrides);
                    fired = true;
                    return;
                }
            }
        }
    }

    /**
     * Takes no lock itself; showOverlay calls it while holding this instance's lock. The renderer
     * lets go of the root view and references first, then the container is made unclickable and
     * emptied, and overlayListener, added in attachAd, is removed.
     */
    public final void detachAd(WebViewBridge bridge) {
        renderer.detachViews(bridge.getRootView(), bridge.getViewReferences());
        if (!(bridge.getContainer() == null)) {
            bridge.getContainer().setClickable(false);
            bridge.getContainer().removeAllViews();
        }
        if (!(bridge.getController() == null)) {
            bridge.getController().listeners.remove(overlayListener);
        }
        adContainer = null;
    }

    /**
     * Passes the view to detachView on the session that reportClick stored; if settings are off,
     * no session is stored yet, there is no primary ad, or the view is null, the call does
     * nothing.
     */
    public final void registerClickView(View view) {
        CallbackBinder trackingSession = session.getTrackingSession();
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 primaryAd = session.getPrimaryAd();
        if (!settings.isEnabled()) return;
        if (trackingSession == null) return;
        if (primaryAd == null) return;
        if (view == null) return;
        SignalServices services = SignalServices.instance;
        services.secondaryPool.detachView(trackingSession, view);
    }

    /**
     * Same flag as showOverlay: either posts a SwitchTask through 〇〇 or calls attachAd at once
     * under this lock.
     */
    public final synchronized void showOverlayOnUiThread(WebViewBridge bridge) {
        ConfigValue<Boolean> flagEnabled = ConfigFlags.postToUiThread;
        if (FlagProvider.instance.values.get(flagEnabled)) {
            com.google.android.gms.ads.internal.util.u3007O_2.〇〇.post(new SwitchTask(this, bridge));
        } else {
            attachAd(bridge);
        }
    }

    /**
     * Once fired is true the renderer is not consulted and true is returned; otherwise the
     * renderer's answer becomes fired, so a true result stops checkImpression from recording
     * later.
     */
    public final synchronized boolean tryRestoreState(Bundle savedInstanceState) {
        if (fired) return true;
        boolean macho = renderer.tryRestoreState(savedInstanceState);
        fired = macho;
        return macho;
    }

    /**
     * Ignored after destroy. adContainer is set first because the asset loop below reads view
     * references through it; the renderer receives the root, clickable and touchable views, with
     * the bridge itself passed twice.
     */
    public final synchronized void attachAd(WebViewBridge bridge) {
        if (destroyed) return;
        adContainer = bridge;
        OverlayController helper = containerHelper;
        helper.mainExecutor.execute(new RunnableTask(helper, bridge));
        renderer.attachViews(bridge.getRootView(), bridge.getClickableViews(), bridge.getTouchableViews(), bridge, bridge);
        ConfigValue<Boolean> flagEnabled = ConfigFlags.notifySignalCollector;
        if (FlagProvider.instance.values.get(flagEnabled)) {
            SignalCollector collector = eventReporter.resolver;
            if (!(collector == null)) {
                collector.trackView(bridge.getRootView());
            }
        }
        ConfigValue<Boolean> adTest = ConfigFlags.trackAssetVisibility;
        if (FlagProvider.instance.values.get(adTest)) {
            RemoteConfig2 triBool = config;
            if (triBool.hidden) {
                Iterator keys = triBool.trackedAssets.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        WeakReference cacheAccessor = (WeakReference) adContainer.getViewReferences().get(key);
                        // False is stored before the null checks, so a key whose reference is
                        // absent or already cleared still counts as not visible in
                        // checkImpression.
                        viewVisibility.put(key, false);
                        if (cacheAccessor == null) continue;
                        View addAssetView = (View) cacheAccessor.get();
                        if (addAssetView == null) continue;
                        ViewabilityTracker interceptor =
                             new ViewabilityTracker(context, addAssetView);
                        // Each tracker is kept in overlayViews and given a FlagUpdateHandler2
                        // bound to this instance and the key before dispatchVisibility(3) is
                        // called on it.
                        overlayViews.add(interceptor);
                        interceptor.listeners.add(new FlagUpdateHandler2(this, key));
                        interceptor.dispatchVisibility(3);
                    }
                }
            }
        }
        // Pairs with the removal in detachAd; a bridge without a controller gets no listener.
        if (!(bridge.getController() == null)) {
            bridge.getController().addListener(overlayListener);
        }
    }
}
