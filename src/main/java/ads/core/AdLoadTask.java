/*
 * Handles the outcome of a load run by the loader it holds. onSuccess hands the controller to the
 * listener and schedules follow-up work. onFailure wraps the error, routes it one of two ways,
 * logs it and dismisses. Both paths do their main work while synchronized on the loader. When
 * responseInfo is present, both record the result on it and then pass a new session to the
 * loader's 〇O collector.
 */
package ads.core;

import app.parcel2.ParcelWriter;
import app.strings.Strings;
import app.util3.RunnableTask;

public final class AdLoadTask implements ResultCallback15 {
    public final AdInfoHolder responseInfo;
    public final RequestHolder callback;
    public final com.google.android.gms.internal.ads.u300788u3007u300700o8_2 loader;
    public final AdLoadCallback listener;

    public AdLoadTask(com.google.android.gms.internal.ads.u300788u3007u300700o8_2 loader, AdLoadCallback adLoadCallback, AdInfoHolder adInfoHolder, RequestHolder adRequestCallback) {
        this.loader = loader;
        this.listener = adLoadCallback;
        this.responseInfo = adInfoHolder;
        this.callback = adRequestCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The object must be a PlaybackController that is also a BasePlaybackSession, since its
        // context is read below; any other type throws ClassCastException.
        PlaybackController controller = (PlaybackController) obj;
        synchronized (this.loader) {
            ((com.google.android.gms.internal.ads.u300700Oou3007_2) ((BasePlaybackSession) controller).context.adapter).o〇0〇8o〇 = this.loader.〇o0〇o0;
            this.listener.onAdLoaded(controller);
            com.google.android.gms.internal.ads.u300788u3007u300700o8_2 adLoader = this.loader;
            adLoader.〇Ooo.execute(new ActionRunnable(adLoader.〇o0〇o0));
            this.loader.〇o0〇o0.unsupported();
            AdInfoHolder adInfoHolder = this.responseInfo;
            // Without response info the success still reaches the listener; only the bookkeeping
            // is skipped.
            if (adInfoHolder != null) {
                SignalCollector2 collectorHolder = this.loader.〇O;
                // The response's second element, the click url from exceptionInfo.name and enabled
                // true are all written before beginSession opens the session passed to
                // buildSignals.
                adInfoHolder.applyResponse(((BasePlaybackSession) controller).context.response.second);
                adInfoHolder.setClickUrl(controller.exceptionInfo.name);
                adInfoHolder.setEnabled(true);
                collectorHolder.buildSignals(adInfoHolder.beginSession());
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Read before taking the lock; the branch below uses the component that was current at
        // this moment.
        IxroLinFactory2 component = this.loader.〇oO.getCurrent();
        // With no current component, the throwable is wrapped without a deadline provider.
        ParcelableInfo wrapException = component == null ? com.google.android.gms.internal.ads.Oou3007ooou3007o_2.Oo0(th, null) : com.google.android.gms.internal.ads.Oou3007ooou3007o_2.Oo0(th, component.getLoader().deadlineProvider);
        synchronized (this.loader) {
            // With a current component, the wrapped error is dispatched to its request source and
            // a RunnableTask goes to the loader's executor. Otherwise 〇o0〇o0 receives the error,
            // and an AdSource built from callback starts its response handler.
            if (component != null) {
                component.getRequestSource().dispatch(new ActionConsumer(wrapException, 0));
                this.loader.〇Ooo.execute(new RunnableTask(this, wrapException));
            } else {
                com.google.android.gms.internal.ads.u300788u3007u300700o8_2 adLoader = this.loader;
                adLoader.〇o0〇o0.onResult(wrapException);
                ((AdSource) adLoader.〇Ooo(this.callback).build()).getLoader().responseHandler.start();
            }
            // The wrapped error's status code is passed to the logger together with the throwable.
            int i = wrapException.statusCode;
            String decode = Strings.XorCodec.decode("", "");
            app.parcel2.LogUtils.logWithLevel(i, th, decode);
            AdInfoHolder adInfoHolder = this.responseInfo;
            if (adInfoHolder != null) {
                SignalCollector2 collectorHolder = this.loader.〇O;
                adInfoHolder.applyBinderInfo(wrapException);
                // Marked disabled here, the opposite of the success path.
                adInfoHolder.setEnabled(false);
                collectorHolder.buildSignals(adInfoHolder.beginSession());
            }
            // The listener is notified on every failure, after the logging and bookkeeping.
            this.listener.onAdDismissed();
        }
    }
}
