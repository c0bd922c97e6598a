/*
 * Shows a banner ad held in a given view and web view for one AdRendererBase session. createView
 * applies the ad size to the container and records it, and getAdSize prefers that recorded size
 * over the config items or the view's current dimensions. getViewType decides between 0 and the
 * response's slot index from three values: two feature flags and the config's dryRun. refresh,
 * release and getAdChoices delegate to the callback executor, the resource releaser and the
 * response source.
 */
package ads.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.overlay.TaskRunnable;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BannerAdPresenter extends AdRendererBase {
    public final Context context;
    public final View adView;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView;
    public final ReadRecord defaultSize;
    public final Fetcher responseSource;
    public final AdsConfig eventListener;
    public final EventBroadcaster resourceReleaser;
    public final LazyValue<?> signalFuture;
    public final Executor callbackExecutor;
    /**
     * This stays null until createView runs with both a container and a web view. It is the only
     * field that changes after construction.
     */
    public AdSizeParcel lastAdSize;

    public BannerAdPresenter(SessionContext sessionContext, Context context, ReadRecord readRecord, View view, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView, Fetcher fetcher, AdsConfig adsConfig, EventBroadcaster resourceReleaser, LazyValue<?> signalFuture, Executor executor) {
        super(sessionContext);
        this.context = context;
        this.adView = view;
        this.webView = adWebView;
        this.defaultSize = readRecord;
        this.responseSource = fetcher;
        this.eventListener = adsConfig;
        this.resourceReleaser = resourceReleaser;
        this.signalFuture = signalFuture;
        this.callbackExecutor = executor;
    }

    @Override // ads.core.AdRendererBase
    public final void createView(ViewGroup viewGroup, AdSizeParcel adSizeParcel) {
        // If either the container or the web view is null, nothing happens and lastAdSize is
        // unchanged, so getAdSize keeps using its fallbacks.
        if (viewGroup != null) {
            com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView = this.webView;
            if (adWebView != null) {
                adWebView.〇〇088〇OO(DisplayMode.fromParams(adSizeParcel));
                // The minimums come from the parcel's pixel sizes. A 320×50 pixel size, for
                // example, sets a minimum width of 320 and a minimum height of 50.
                viewGroup.setMinimumHeight(adSizeParcel.pixelHeight);
                viewGroup.setMinimumWidth(adSizeParcel.pixelWidth);
                this.lastAdSize = adSizeParcel;
            }
        }
    }

    @Override // ads.core.AdRendererBase
    public final ReadRecord getMediaInfo() {
        return this.defaultSize;
    }

    @Override // ads.core.AdRendererBase
    public final View getView() {
        return this.adView;
    }

    @Override // ads.core.AdRendererBase
    public final int getViewType() {
        // This returns 0 only when boolFlagA is true, the config is dryRun and boolFlagB is false.
        // In every other case it returns slotIndex, read by casting the response's nested second
        // value to ResponseConfig.
        ConfigValue<Boolean> configValue = ConfigFlags.boolFlagA;
        if (FlagProvider.INSTANCE.store.get(configValue).booleanValue()) {
            RemoteConfig2 remoteConfig2 = this.config;
            if (remoteConfig2.dryRun) {
                ConfigValue<Boolean> configValue2 = ConfigFlags.boolFlagB;
                if (!FlagProvider.INSTANCE.store.get(configValue2).booleanValue()) {
                    return 0;
                }
            }
        }
        return ((ResponseConfig) super.context.response.second.second).slotIndex;
    }

    @Override // ads.core.AdRendererBase
    public final ReadRecord getAdSize() {
        AdSizeParcel adSizeParcel = this.lastAdSize;
        if (adSizeParcel != null) {
            return com.google.android.gms.internal.ads.Oo00O88_2.〇o0〇o0(adSizeParcel);
        }
        // Without a recorded size, the result comes from the config.
        RemoteConfig2 remoteConfig2 = this.config;
        if (!remoteConfig2.shuffle) {
            // get(0) throws IndexOutOfBoundsException when items is empty.
            return remoteConfig2.items.get(0);
        }
        // With shuffle on, the first item is chosen as soon as any non-null asset name contains
        // the decoded marker. If none does, the adView's current size is used, which is 0×0 before
        // the view has been laid out.
        Iterator<String> it = remoteConfig2.assetNames.iterator();
        while (true) {
            if (!it.hasNext()) {
                return new ReadRecord(this.adView.getWidth(), this.adView.getHeight(), false);
            }
            String next = it.next();
            if (next != null && next.contains(StringTable.StringDecoder.decode("", ""))) {
                return this.config.items.get(0);
            }
        }
    }

    @Override // ads.core.AdRendererBase
    public final void refresh() {
        // The TaskRunnable is queued before the base refresh, but when it actually runs depends on
        // callbackExecutor.
        this.callbackExecutor.execute(new TaskRunnable(this));
        super.refresh();
    }

    @Override // ads.core.AdRendererBase
    public final IVideoController getAdChoices() {
        try {
            // A WrappedException from fetch becomes a null return, so callers must handle null.
            return this.responseSource.fetch();
        } catch (WrappedException unused) {
            return null;
        }
    }

    @Override // ads.core.AdRendererBase
    public final void release() {
        this.resourceReleaser.notifyReady();
    }
}
