/*
 * Receives the outcome of an asynchronous load through two callbacks. onFailure turns the
 * Throwable into a ParcelableInfo error, and onSuccess takes a BasePlaybackSession. Both paths
 * hold the shared loader's lock, clear its 〇〇 field and notify eventSink. When pendingResponse is
 * present, both fill it in, mark it enabled on success or disabled on failure, and pass its new
 * session to the loader's signal collector.
 */
package ads.core;

import app.util3.DispatchRunnable;
import app.parcel2.LogUtils;
import app.text.StringDecoder;

public final class AdLoadTask2 implements ResultCallback15 {
    public final com.google.android.gms.internal.ads.oOO080O8_2 loader;
    public final AdLoadCallback eventSink;
    public final AdInfoHolder pendingResponse;
    public final RequestHolder request;

    @Override
    public final void onFailure(Throwable th) {
        com.google.android.gms.internal.ads.oOO080O8_2 currentLoader = this.loader;
        // The AppOpenAdLoader lookup and the building of the error both happen before the lock is
        // taken.
        AppOpenAdLoader appOpenAdLoader = (AppOpenAdLoader) currentLoader.〇oO.〇O();
        // The error is built with the loader's deadlineProvider when an AppOpenAdLoader is found,
        // and with null otherwise.
        ParcelableInfo adException = appOpenAdLoader == null ? com.google.android.gms.internal.ads.Oou3007ooou3007o_2.Oo0(th, null) : com.google.android.gms.internal.ads.Oou3007ooou3007o_2.Oo0(th, appOpenAdLoader.getLoader().deadlineProvider);
        synchronized (this.loader) {
            com.google.android.gms.internal.ads.oOO080O8_2 lockedLoader = this.loader;
            lockedLoader.〇〇 = null;
            // With a loader present, listeners get the error through its callbacks. When the
            // ASYNC_LISTENER_DISPATCH flag is set, a second dispatch also runs on the loader's
            // executor.
            if (appOpenAdLoader != null) {
                appOpenAdLoader.getCallbacks().dispatch(new ActionConsumer(adException, 0));
                ConfigValue<Boolean> configValue = ConfigFlags.ASYNC_LISTENER_DISPATCH;
                if (FlagStore.instance.flags.getValue(configValue).booleanValue()) {
                    this.loader.〇Ooo.execute(new DispatchRunnable(this, adException));
                }
            } else {
                // Without a loader, the error goes straight to the result listener, then a new
                // loader is built from request and its response handler is started.
                lockedLoader.〇o0〇o0.onResult(adException);
                ((AppOpenAdLoader) this.loader.〇O8(this.request).build()).getLoader().responseHandler.start();
            }
            LogUtils.logWithLevel(adException.statusCode, th, StringDecoder.decode("", ""));
            this.eventSink.onAdDismissed();
            AdInfoHolder adInfoHolder = this.pendingResponse;
            if (adInfoHolder != null) {
                SignalCollector2 signalCollector = this.loader.〇O;
                adInfoHolder.applyBinderInfo(adException);
                // false marks the recorded response as failed, whereas onSuccess passes true.
                adInfoHolder.setEnabled(false);
                signalCollector.buildSignals(adInfoHolder.beginSession());
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        BasePlaybackSession baseHolder = (BasePlaybackSession) obj;
        synchronized (this.loader) {
            this.loader.〇〇 = null;
            ConfigValue<Boolean> configValue = ConfigFlags.ASYNC_LISTENER_DISPATCH;
            // When the flag is on, the adapter is handed the loader's result listener so that
            // later events reach it.
            if (FlagStore.instance.flags.getValue(configValue).booleanValue()) {
                ((com.google.android.gms.internal.ads.u300700Oou3007_2) baseHolder.context.adapter).o8o0 = this.loader.〇o0〇o0;
            }
            this.eventSink.onAdLoaded(baseHolder);
            AdInfoHolder adInfoHolder = this.pendingResponse;
            if (adInfoHolder != null) {
                SignalCollector2 signalCollector = this.loader.〇O;
                // The recorded response takes the second element of the context's response pair,
                // and the click URL comes from exceptionInfo.name.
                adInfoHolder.applyResponse(baseHolder.context.response.second);
                adInfoHolder.setClickUrl(baseHolder.exceptionInfo.name);
                adInfoHolder.setEnabled(true);
                signalCollector.buildSignals(adInfoHolder.beginSession());
            }
        }
    }

    public AdLoadTask2(com.google.android.gms.internal.ads.oOO080O8_2 adLoader, AdLoadCallback adLoadCallback, AdInfoHolder adInfoHolder, RequestHolder requestHolder) {
        this.loader = adLoader;
        this.eventSink = adLoadCallback;
        this.pendingResponse = adInfoHolder;
        this.request = requestHolder;
    }
}
