/*
 * Media source that exposes a single-window timeline for one URI and creates periods that load
 * from it. The timeline starts as a placeholder with unknown duration. updateSourceInfo replaces
 * it once the duration, seekability and liveness are reported, and republishes only on change.
 * createPeriod builds each period from a new data source, the stored settings and per-period
 * copies of the event dispatchers. releasePeriod tears a period down: it drops sample queue state,
 * stops its loader and clears its handler.
 */
package ads.core;

import android.net.Uri;

import java.util.Objects;

public final class TimelineMediaSource extends BaseSource {

    public final BaseDataSource localConfiguration;

    public final ExecutorDefaults executorDefaults;

    public final MediaKey mediaKey;

    public final LoadErrorHandler loadErrorHandler;

    /**
     * True until updateSourceInfo first runs; while true, refreshTimeline wraps the timeline in a
     * ForwardingTimeline.
     */
    public boolean timelineIsPlaceholder;

    /**
     * Null until prepareSourceInternal runs; createPeriod attaches it to each new data source only
     * when it is set.
     */
    public SessionCallback transferListener;

    public boolean timelineIsSeekable;

    public boolean timelineIsLive;

    public final int checkIntervalBytes;

    public final OptionsHolder optionsHolder;

    public long timelineDurationUs;

    public final RecordProvider recordProvider;

    public TimelineMediaSource(MediaKey mediaKey, RecordProvider recordProvider, OptionsHolder optionsHolder, ExecutorDefaults executorDefaults, LoadErrorHandler loadErrorHandler, int checkIntervalBytes) {
        // Throws NullPointerException at construction if the media key carries no source.
        BaseDataSource mediaItem = Objects.requireNonNull(mediaKey.source);
        this.localConfiguration = mediaItem;
        this.mediaKey = mediaKey;
        this.optionsHolder = optionsHolder;
        this.recordProvider = recordProvider;
        this.executorDefaults = executorDefaults;
        this.loadErrorHandler = loadErrorHandler;
        this.checkIntervalBytes = checkIntervalBytes;
        this.timelineIsPlaceholder = true;
        // This value stands for an unknown duration, and updateSourceInfo treats an incoming value
        // equal to it the same way.
        this.timelineDurationUs = -9223372036854775807L;
    }

    @Override
    public final MediaKey getMediaKey() {
        return this.mediaKey;
    }

    @Override
    public final void prepareSourceInternal(SessionCallback sessionCallback) {
        this.transferListener = sessionCallback;
        // Publishes the current, still-placeholder timeline as soon as the source is prepared.
        refreshTimeline();
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 period = (com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2) mediaPeriod;
        // When this flag is set, each sample queue is discarded up to its read position and loses
        // its DRM session and upstream format.
        if (period.Oo〇) {
            for (SampleQueue sampleQueue : period.O〇oO) {
                sampleQueue.discardToRead();
                if (sampleQueue.drmSession != null) {
                    sampleQueue.drmSession = null;
                    sampleQueue.upstreamFormat = null;
                }
            }
        }
        TaskExecutor loader = period.O〇8O08OOo;
        // A pending load task is cancelled and interrupted before the executor gets the final
        // ActionRunnable. The runnable is handed over before shutdown, so it is queued ahead of
        // the shutdown.
        if (loader.loadTask != null) {
            loader.loadTask.cancel(true);
        }
        loader.executor.execute(new ActionRunnable(period));
        loader.executor.shutdown();
        // All pending handler callbacks and messages are removed, so none of them runs against the
        // released period.
        period.O〇.removeCallbacksAndMessages(null);
        period.O8 = null;
        period.O8O〇 = true;
    }

    @Override
    public final void releaseSourceInternal() {
    }

    public final void updateSourceInfo(long durationUs, boolean isSeekable, boolean isLive) {
        // An unknown duration keeps the stored one, so a later report without a duration doesn't
        // erase a known value.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.timelineDurationUs;
        }
        // Republishes only the first time or when a value changes. After a report of 5000000 us,
        // seekable and not live, an identical report, or one with unknown duration, does nothing.
        if (this.timelineIsPlaceholder || this.timelineDurationUs != durationUs || this.timelineIsSeekable != isSeekable || this.timelineIsLive != isLive) {
            this.timelineDurationUs = durationUs;
            this.timelineIsSeekable = isSeekable;
            this.timelineIsLive = isLive;
            this.timelineIsPlaceholder = false;
            refreshTimeline();
        }
    }

    @Override
    public final void checkForErrors() {
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, ObjectPool allocator, long startPositionUs) {
        // Each period gets its own data source from the record provider.
        UriDataSource dataSource = this.recordProvider.getRecord();
        SessionCallback listener = this.transferListener;
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        Object periodDefaults = com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2.O800〇008O;
        Uri uri = this.localConfiguration.uri;
        UriResolver resolver = (UriResolver) this.optionsHolder.value;
        MediationAdapterHolder adapterHolder = new MediationAdapterHolder(resolver);
        ExecutorDefaults defaults = this.executorDefaults;
        // Event dispatchers are copied with this period's id so that its events are tagged with
        // it.
        ListenerRegistry3 registry = this.mediaEventDispatcher.copyWith(0, mediaPeriodId);
        LoadErrorHandler errorHandler = this.loadErrorHandler;
        EventDispatcher2 dispatcher = this.drmEventDispatcher.copyWith(0, mediaPeriodId);
        Objects.requireNonNull(this.localConfiguration);
        return new com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2(uri, dataSource, adapterHolder, defaults, registry, errorHandler, dispatcher, this, allocator, this.checkIntervalBytes);
    }

    public final void refreshTimeline() {
        Object periodUid = SingleWindowTimeline.PERIOD_UID;
        long durationUs = this.timelineDurationUs;
        boolean isSeekable = this.timelineIsSeekable;
        boolean isLive = this.timelineIsLive;
        MediaKey key = this.mediaKey;
        // A live configuration is passed only for live timelines; otherwise it is null.
        SentinelLong liveConfiguration = isLive ? key.format : null;
        // The same duration is used for both of the timeline's duration arguments.
        Timeline timeline = new SingleWindowTimeline(durationUs, durationUs, isSeekable, key, liveConfiguration);
        setTimeline(this.timelineIsPlaceholder ? new ForwardingTimeline(timeline) : timeline);
    }
}
