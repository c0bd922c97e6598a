/*
 * Receives the outcome of an asynchronous ad load and reports it in several places. On failure it
 * turns the throwable into an error record, hands that record to each of the factory's request
 * sources and to a task on the loader's executor, logs it, and dismisses the callback. On success
 * it holds the loader's lock while it sets the session timer, delivers the session and schedules a
 * follow-up task. In both cases an info holder, if present, is updated, enabled or disabled, and
 * its new session goes to the loader's signal collector.
 */
package ads.core;

import app.util3.RunnableTask;

public final class FutureCallbackImpl implements ResultCallback15
{
    public final AdLoadCallback callback;
    public final AdInfoHolder infoHolder;
    public final IxroLinFactory2 factory;
    public final com.google.android.gms.internal.ads.OoO800880_2 loader;
    
    @Override
    public final void onFailure(final Throwable ex) {
        final ParcelableInfo error = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.Oo0(ex, this.factory.getLoader().deadlineProvider);
        this.factory.getRequestSource().forEach(new ActionConsumer(error, 0));
        this.loader.〇Ooo.getExecutor().execute(new RunnableTask(this, error));
        // The error's status code doubles as the log level.
        app.parcel2.LogUtils.logWithLevel(error.statusCode, ex, StringTable.StringDecoder.decode("", ""));
        this.callback.onAdDismissed();
        // The info holder is optional; when it is null, only the callback and executor hear about
        // the failure.
        if (this.infoHolder != null) {
            final SignalCollector2 reporter = this.loader.〇oO;
            this.infoHolder.applyBinderInfo(error);
            this.infoHolder.setEnabled(false);
            reporter.buildSignals(this.infoHolder.beginSession());
        }
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final BasePlaybackSession basePlaybackSession = (BasePlaybackSession)o;
        // Synchronizing on the loader stops this timer update, delivery and holder update from
        // interleaving with other code that locks the same loader.
        synchronized (this.loader) {
            basePlaybackSession.metadata.timer.setDuration(this.loader.〇o0〇o0.recoveredDuration);
            this.callback.onAdLoaded(basePlaybackSession);
            this.loader.〇Ooo.getExecutor().execute(new ActionRunnable(this));
            if (this.infoHolder != null) {
                final SignalCollector2 reporter = this.loader.〇oO;
                this.infoHolder.applyResponse(basePlaybackSession.context.response.second);
                this.infoHolder.setResponseInfo(basePlaybackSession.response.info);
                this.infoHolder.setEnabled(true);
                reporter.buildSignals(this.infoHolder.beginSession());
            }
        }
    }

    public FutureCallbackImpl(final com.google.android.gms.internal.ads.OoO800880_2 loader, final AdLoadCallback callback,
            final AdInfoHolder infoHolder, final IxroLinFactory2 factory) {
        this.loader = loader;
        this.callback = callback;
        this.infoHolder = infoHolder;
        this.factory = factory;
    }
}
