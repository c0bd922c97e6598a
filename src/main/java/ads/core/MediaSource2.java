/*
 * Media source with a single period that turns a URI into an ExtractorPeriod and forwards timeline
 * updates to a downstream callback. onStart stores the downstream and reports a timeline of
 * unknown duration at once. openChannel builds the period with this object as its callback, and
 * onResult forwards later timelines. onPacket releases a period, and onReset drops the downstream,
 * so onResult must not arrive after that.
 */
package ads.core;

import android.net.Uri;
import android.os.Handler;

import app.util3.DispatchRunnable;

import java.util.concurrent.ExecutorService;

public final class MediaSource2 implements StreamCallbacks, ResultCallback13 {
    public final int continueLoadingInterval;
    public final Tag2 transferListener;
    public final Handler eventHandler;
    public final int eventSourceId;
    public final DeferredReceiverCall timeline;
    public final Uri uri;
    public final ByteSourceFactory dataSourceFactory;
    public final MediaExtractorProvider extractorFactory;
    public ResultCallback13 downstream;
    public boolean hasDuration;

    @Override
    public final void onPacket(final MediaPeriod mediaPeriod) {
        final ExtractorPeriod extractorPeriod = (ExtractorPeriod) mediaPeriod;
        final com.google.android.gms.internal.ads.Ou30070880_2 extractorsHolder = extractorPeriod.extractorsHolder;
        final MediationAdapterHolder loaderHolder = extractorPeriod.loaderHolder;
        // The runnable runs on the loader's executor, and shutdown is called right after execute,
        // so the executor takes no further tasks. A task that is already submitted still runs.
        final DispatchRunnable runnable = new DispatchRunnable(extractorPeriod, extractorsHolder);
        // A pending load task is cancelled with interruption before the period is torn down.
        final LoadTask loadable = (LoadTask) loaderHolder.second;
        if (loadable != null) {
            loadable.cancel(true);
        }
        ((ExecutorService) loaderHolder.first).execute(runnable);
        ((ExecutorService) loaderHolder.first).shutdown();
        // Pending handler messages are removed and pendingReset is set, so the period is marked
        // for reset after release.
        extractorPeriod.handler.removeCallbacksAndMessages((Object) null);
        extractorPeriod.pendingReset = true;
    }

    @Override
    public final void onResult(final PeriodTimeline obj, final Object o) {
        final DeferredReceiverCall timeline = this.timeline;
        // Window 0 is read into one reused DeferredReceiverCall object instead of a new one on
        // each call.
        obj.getWindow(0, timeline, false);
        boolean b = false;
        if (timeline.timestamp != -9223372036854775807L) {
            b = true;
        }
        // Once a known duration has been forwarded, a later timeline with an unset timestamp is
        // dropped. For example, hasDuration true and timestamp -9223372036854775807L returns
        // early. Any other case updates hasDuration and forwards the timeline.
        if (this.hasDuration && !b) {
            return;
        }
        this.hasDuration = b;
        this.downstream.onResult(obj, null);
    }

    @Override
    public final void onStart(final Session sourceHost, final boolean b, final ResultCallback13 downstream) {
        this.downstream = downstream;
        // The placeholder timeline uses the unset marker as its duration until onResult reports a
        // real one.
        downstream.onResult(new SinglePeriodTimeline(-9223372036854775807L), null);
    }

    @Override
    public final MediaPeriod openChannel(final int n, final ObjectPool objectPool) {
        // Only period index 0 is accepted; any other index makes checkState throw
        // IllegalStateException.
        com.google.android.gms.common.internal.Preconditions.checkState(n == 0);
        return new ExtractorPeriod(this.uri, this.dataSourceFactory.getRequest(), this.extractorFactory.createExtractors(), this.eventSourceId, this.eventHandler, this.transferListener, this, objectPool, this.continueLoadingInterval);
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onReset() {
        this.downstream = null;
    }

    public MediaSource2(final Uri uri, final ByteSourceFactory signalSource, final MediaExtractorProvider obj, final int eventSourceId, final Handler eventHandler, final Tag2 transferListener, final int continueLoadingInterval) {
        this.uri = uri;
        this.dataSourceFactory = signalSource;
        this.extractorFactory = obj;
        this.eventSourceId = eventSourceId;
        this.eventHandler = eventHandler;
        this.transferListener = transferListener;
        this.continueLoadingInterval = continueLoadingInterval;
        this.timeline = new DeferredReceiverCall();
    }
}
