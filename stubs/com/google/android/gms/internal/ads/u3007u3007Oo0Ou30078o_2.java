// Stand-in for an obfuscated class of the ads SDK: the progressive media period of the SDK's video
// player (built by ads.core.TimelineMediaSource). It loads its URI on the loader's thread
// (ads.core.LoadTask over ads.core.TaskExecutor), lets the extractor picked by its extractor holder
// write each track into a sample queue, offers one track group per queue once the tracks and the seek
// map are known, and hands the selected tracks out as sample streams (ads.core.SampleStreamWrapper).
// It keeps the state that the loader tasks and sample streams read and write under the names they use.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Arrays;

import ads.core.BufferedStreamReader;
import ads.core.DataSpec;
import ads.core.Extractor;
import ads.core.ExtractorOutput;
import ads.core.ForwardingDataSource;
import ads.core.KeyEntry;
import ads.core.LoadJob;
import ads.core.LoadTask;
import ads.core.MediaPeriod;
import ads.core.PlaybackControl;
import ads.core.PlaybackPeriod;
import ads.core.PositionSeekMap;
import ads.core.PrepareCallback;
import ads.core.ResultListener6;
import ads.core.SampleFormat;
import ads.core.SampleQueue;
import ads.core.SampleStream;
import ads.core.SampleStreamWrapper;
import ads.core.StreamReader2;
import ads.core.TaskExecutor;
import ads.core.TimeRange;
import ads.core.TimeSource3;
import ads.core.TrackGroup;
import ads.core.TrackGroupArray;
import ads.core.TrackGroupSelection;
import ads.core.TrackOutputSink;
import ads.core.TrackSelectionHolder;
import ads.core.UriDataSource;

public class u3007u3007Oo0Ou30078o_2 implements ads.core.EmptyMarker, ads.core.LoadListener<u3007u3007Oo0Ou30078o_2.Loadable>,
        ads.core.CacheMarker, MediaPeriod, PlaybackPeriod, ExtractorOutput {
    /** Defaults shared by all periods. */
    public static final Object O800〇008O = new Object();
    private static final long UNSET = -9223372036854775807L;

    public final Object uri;
    public final Object dataSource;
    public final ads.core.MediationAdapterHolder 〇O〇;
    public final Object defaults;
    public final Object registry;
    public final Object errorHandler;
    public final Object o8o0;
    public final Object owner;
    public final Object allocator;
    public final int checkIntervalBytes;

    /** Handler of the playback thread. */
    public final Handler O〇 = new Handler(Looper.getMainLooper());
    /** Runs when the period may be prepared. */
    public final Runnable 〇o8OOoO0 = this::o8o0;
    /** Asks the callback for more loading (posted while a load reads on). */
    public final Runnable continueLoadingRunnable = this::onContinueLoadingRequested;
    /** The loader. */
    public TaskExecutor O〇8O08OOo = new TaskExecutor();
    public SampleQueue[] O〇oO = new SampleQueue[0];
    public int[] trackIds = new int[0];
    /** The media source told of the period's duration and seekability (the owner). */
    public final ads.core.TimelineMediaSource OoO08o;
    /** The seek map as the loader task reads it. */
    public Object 〇8OOO;
    public PlaybackControl seekMap;
    public Object 〇8〇〇00;
    /** Duration of the media. */
    public long 〇8o00〇 = UNSET;
    /** Length of the stream in bytes, -1 while unknown. */
    public long 〇o0 = -1L;
    /** The last position sought to. */
    public long 〇〇O8〇0〇;
    /** Samples queued when the current load started. */
    public int 〇o〇;
    public int 〇88O8008〇;
    /** Prepared. */
    public boolean Oo〇;
    /** A discontinuity is to be reported. */
    public boolean O8〇;
    /** A retry waits until a stream needs data. */
    public boolean O0o〇〇;
    public boolean Oo8;
    public boolean O8O〇;
    /** Loading reached the end of the stream. */
    public boolean O〇80808;
    public Object O8;
    public boolean released;
    public boolean sampleQueuesBuilt;
    public long pendingResetPositionUs = UNSET;
    public TrackGroupArray trackGroups;
    public boolean[] trackEnabled = new boolean[0];
    public boolean[] trackFormatNotified = new boolean[0];
    public int enabledTrackCount;
    public ResultListener6 callback;
    public PrepareCallback prepareCallback;
    private int prepared;
    private int loadsCompleted;
    private int loadsCanceled;
    private int loadErrors;

    public u3007u3007Oo0Ou30078o_2(Object uri, Object dataSource, ads.core.MediationAdapterHolder adapterHolder, Object defaults, Object registry, Object errorHandler, Object dispatcher, Object owner, Object allocator, int checkIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.〇O〇 = adapterHolder;
        this.defaults = defaults;
        this.registry = registry;
        this.errorHandler = errorHandler;
        this.o8o0 = dispatcher;
        this.owner = owner;
        this.OoO08o = (ads.core.TimelineMediaSource) owner;
        this.allocator = allocator;
        this.checkIntervalBytes = checkIntervalBytes;
    }

    /** One load of the stream: opens the data source at the holder's position and lets the extractor read. */
    public final class Loadable extends LoadJob {
        public long seekTimeUs;

        Loadable() {
            this.dataSource = new ForwardingDataSource((UriDataSource) u3007u3007Oo0Ou30078o_2.this.dataSource);
            this.seekPending = true;
        }

        @Override
        public void load() throws IOException {
            int result = 0;
            while (result == 0 && !loadCanceled) {
                try {
                    long position = positionHolder.position;
                    dataSpec = new DataSpec((Uri) uri, position, position, -1L, 6);
                    long length = dataSource.open(dataSpec);
                    if (length != -1L) {
                        length += position;
                        long knownLength = length;
                        O〇.post(() -> 〇o0 = knownLength);
                    }
                    〇O〇.initExtractor(dataSource, (Uri) uri, dataSource.getResponseHeaders(), position, length,
                            u3007u3007Oo0Ou30078o_2.this);
                    Extractor extractor = (Extractor) 〇O〇.second;
                    if (seekPending) {
                        extractor.seek(position, seekTimeUs);
                        seekPending = false;
                    }
                    while (result == 0 && !loadCanceled) {
                        result = extractor.read((StreamReader2) 〇O〇.third, positionHolder);
                        dataSeen = true;
                        long inputPosition = ((BufferedStreamReader) 〇O〇.third).getPosition();
                        if (inputPosition > position + checkIntervalBytes) {
                            position = inputPosition;
                            O〇.post(continueLoadingRunnable);
                        }
                    }
                } finally {
                    if (result == 1) {
                        result = 0;
                    } else if (〇O〇.third != null) {
                        positionHolder.position = ((BufferedStreamReader) 〇O〇.third).getPosition();
                    }
                    dataSource.close();
                }
            }
        }
    }

    /** Prepares the period once its tracks and seek map are known and each track has a format. */
    public void o8o0() {
        if (released || Oo〇 || !sampleQueuesBuilt || seekMap == null) {
            return;
        }
        for (SampleQueue queue : O〇oO) {
            if (queue.getLastFormat() == null) {
                return;
            }
        }
        TrackGroup[] groups = new TrackGroup[O〇oO.length];
        for (int i = 0; i < O〇oO.length; i++) {
            groups[i] = new TrackGroup(O〇oO[i].getLastFormat());
        }
        trackGroups = new TrackGroupArray(groups);
        trackEnabled = new boolean[groups.length];
        trackFormatNotified = new boolean[groups.length];
        〇8o00〇 = seekMap.getPosition();
        Oo〇 = true;
        prepared++;
        if (callback != null) {
            callback.onResultReady(this);
        }
    }

    /** True while reads are held back: a discontinuity or a reset is pending. */
    public boolean O〇() {
        return O8〇 || isPendingReset();
    }

    public boolean isPendingReset() {
        return pendingResetPositionUs != UNSET;
    }

    /** Samples queued over all tracks. */
    public int 〇00oOOo() {
        int count = 0;
        for (SampleQueue queue : O〇oO) {
            if (queue != null) {
                count += queue.discardedCount + queue.length;
            }
        }
        return count;
    }

    /** A load failed (the loader task decides on the retry). */
    public void 〇O8O00oo〇(Object loadable) {
        loadErrors++;
    }

    /** A load ended cancelled; unless released, the enabled queues start over and loading goes on. */
    public void Oo0(Object loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        loadsCanceled++;
        if (!released) {
            for (SampleQueue queue : O〇oO) {
                queue.reset(false);
            }
            if (enabledTrackCount > 0) {
                onContinueLoadingRequested();
            }
        }
    }

    /** A load read the stream to its end. */
    public Object 〇o〇0O〇0O(Object loadable, long elapsedRealtimeMs, long loadDurationMs) {
        loadsCompleted++;
        if (〇8o00〇 == UNSET && seekMap != null) {
            long largest = getLargestQueuedTimestampUs();
            〇8o00〇 = largest == Long.MIN_VALUE ? 0L : largest + 10000L;
        }
        O〇80808 = true;
        onContinueLoadingRequested();
        return null;
    }

    /** Throws the loader's error, if any (wrapped as the streams' error type). */
    public void 〇oO() throws ads.core.ConfigException3 {
        if (O〇8O08OOo.loadException != null) {
            throw new ads.core.ConfigException3(O〇8O08OOo.loadException);
        }
    }

    /** The stream of track {@code track} is read: its format counts as told from now on. */
    public void o〇0〇8o〇(int track) {
        if (track < trackFormatNotified.length) {
            trackFormatNotified[track] = true;
        }
    }

    /** The stream of track {@code track} needs data: a retry held back for it starts now. */
    public void OoO08o(int track) {
        if (!O0o〇〇 || !trackEnabled[track] || O〇oO[track].hasNextSample()) {
            return;
        }
        pendingResetPositionUs = 0L;
        O0o〇〇 = false;
        O8〇 = true;
        〇〇O8〇0〇 = 0L;
        〇o〇 = 0;
        for (SampleQueue queue : O〇oO) {
            queue.reset(false);
        }
        onContinueLoadingRequested();
    }

    private void onContinueLoadingRequested() {
        if (released) {
            return;
        }
        if (callback != null) {
            callback.onResultFailed(this);
        }
        if (prepareCallback != null && Oo〇) {
            prepareCallback.onLoadRequested(this);
        }
    }

    private void startLoading() {
        Loadable loadable = new Loadable();
        if (Oo〇) {
            com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(isPendingReset());
            if (〇8o00〇 != UNSET && pendingResetPositionUs > 〇8o00〇) {
                O〇80808 = true;
                pendingResetPositionUs = UNSET;
                return;
            }
            loadable.positionHolder.position = ((ads.core.SeekPoint) seekMap.seekTo(pendingResetPositionUs).first).position;
            loadable.seekTimeUs = pendingResetPositionUs;
            loadable.seekPending = true;
            pendingResetPositionUs = UNSET;
        }
        〇o〇 = 〇00oOOo();
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new LoadTask<>(O〇8O08OOo, looper, loadable, this, SystemClock.elapsedRealtime()).startLoading(0L);
    }

    public long getLargestQueuedTimestampUs() {
        long largest = Long.MIN_VALUE;
        for (SampleQueue queue : O〇oO) {
            largest = Math.max(largest, queue.largestQueuedTimestamp);
        }
        return largest;
    }

    // ExtractorOutput

    @Override
    public TrackOutputSink track(int id, int type) {
        for (int i = 0; i < trackIds.length; i++) {
            if (trackIds[i] == id) {
                return O〇oO[i];
            }
        }
        SampleQueue queue = new SampleQueue((ads.core.ObjectPool) allocator, Looper.getMainLooper(),
                (ads.core.ExecutorDefaults) defaults, (ads.core.ListenerRegistry3) registry);
        queue.listener = this;
        trackIds = Arrays.copyOf(trackIds, trackIds.length + 1);
        trackIds[trackIds.length - 1] = id;
        O〇oO = Arrays.copyOf(O〇oO, O〇oO.length + 1);
        O〇oO[O〇oO.length - 1] = queue;
        return queue;
    }

    @Override
    public void endTracks() {
        sampleQueuesBuilt = true;
        O〇.post(〇o8OOoO0);
    }

    @Override
    public void setSeekMap(PlaybackControl map) {
        O〇.post(() -> {
            seekMap = map;
            〇8OOO = new PositionSeekMap() {
                @Override
                public boolean isSeekable() {
                    return map.isReady();
                }

                @Override
                public long getPositionUs(long timeUs) {
                    return ((ads.core.SeekPoint) map.seekTo(timeUs).first).position;
                }

                @Override
                public long getDurationUs() {
                    return map.getPosition();
                }
            };
            o8o0();
        });
    }

    // PlaybackPeriod

    @Override
    public void prepare(ResultListener6 callback, long positionUs) {
        this.callback = callback;
        startLoading();
    }

    @Override
    public void maybeThrowPrepareError() {
        try {
            〇oO();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    @Override
    public long selectTracks(TrackGroupSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                int track = ((SampleStreamWrapper) streams[i]).trackIndex;
                trackEnabled[track] = false;
                enabledTrackCount--;
                streams[i] = null;
            }
        }
        boolean seekRequired = false;
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] == null && selections[i] != null) {
                int track = trackGroups.indexOf(selections[i].trackGroup);
                trackEnabled[track] = true;
                enabledTrackCount++;
                streams[i] = new SampleStreamWrapper(this, track);
                streamResetFlags[i] = true;
                seekRequired = !O〇oO[track].seekTo(positionUs, true);
            }
        }
        if (enabledTrackCount == 0) {
            O0o〇〇 = false;
            O8〇 = false;
            if (O〇8O08OOo.isLoading()) {
                O〇8O08OOo.loadTask.cancel(false);
            } else {
                for (SampleQueue queue : O〇oO) {
                    queue.reset(false);
                }
            }
        } else if (seekRequired) {
            positionUs = seekToUs(positionUs);
        }
        return positionUs;
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        if (isPendingReset()) {
            return;
        }
        for (int i = 0; i < O〇oO.length; i++) {
            if (trackEnabled[i]) {
                O〇oO[i].discardToRead();
            }
        }
    }

    @Override
    public long readDiscontinuity() {
        if (O8〇 && (O〇80808 || 〇00oOOo() > 〇o〇)) {
            O8〇 = false;
            return 〇〇O8〇0〇;
        }
        return UNSET;
    }

    @Override
    public long seekToUs(long positionUs) {
        if (seekMap != null && !seekMap.isReady()) {
            positionUs = 0L;
        }
        O8〇 = false;
        〇〇O8〇0〇 = positionUs;
        if (isPendingReset()) {
            pendingResetPositionUs = positionUs;
            return positionUs;
        }
        boolean inBuffer = true;
        for (int i = 0; i < O〇oO.length && inBuffer; i++) {
            inBuffer = O〇oO[i].seekTo(positionUs, false) || !trackEnabled[i];
        }
        if (inBuffer) {
            return positionUs;
        }
        O0o〇〇 = false;
        pendingResetPositionUs = positionUs;
        O〇80808 = false;
        if (O〇8O08OOo.isLoading()) {
            O〇8O08OOo.loadTask.cancel(false);
        } else {
            for (SampleQueue queue : O〇oO) {
                queue.reset(false);
            }
        }
        return positionUs;
    }

    /** Seeks go to the position asked, or to the start of the stream when it can't seek. */
    @Override
    public long getAdjustedSeekPositionUs(long positionUs, TimeRange seekParameters) {
        return seekMap == null || !seekMap.isReady() ? 0L : positionUs;
    }

    @Override
    public long getBufferedPositionUs() {
        if (O〇80808) {
            return Long.MIN_VALUE;
        }
        if (isPendingReset()) {
            return pendingResetPositionUs;
        }
        long largest = getLargestQueuedTimestampUs();
        return largest == Long.MIN_VALUE ? 〇〇O8〇0〇 : largest;
    }

    @Override
    public long getNextLoadPositionUs() {
        return enabledTrackCount == 0 ? Long.MIN_VALUE : getBufferedPositionUs();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        if (O〇80808 || O0o〇〇 || (Oo〇 && enabledTrackCount == 0)) {
            return false;
        }
        if (O〇8O08OOo.isLoading()) {
            return false;
        }
        startLoading();
        return true;
    }

    @Override
    public boolean isLoading() {
        return O〇8O08OOo.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
    }

    // MediaPeriod, for callers that hold the period under that type

    @Override
    public void discardBuffer(long positionUs) {
        discardBuffer(positionUs, false);
    }

    @Override
    public boolean hasElapsed(long positionUs) {
        return continueLoading(positionUs);
    }

    @Override
    public long now2() {
        return getNextLoadPositionUs();
    }

    @Override
    public void prepare(PrepareCallback callback, long positionUs) {
        this.prepareCallback = callback;
        prepare(new ResultListener6() {
            @Override
            public void onResultReady(PlaybackPeriod period) {
                callback.onPrepared(u3007u3007Oo0Ou30078o_2.this);
            }

            @Override
            public void onResultFailed(TimeSource3 source) {
                callback.onLoadRequested(u3007u3007Oo0Ou30078o_2.this);
            }
        }, positionUs);
    }

    /**
     * Track selections of the extractor period kind (their streams are that period's KeyEntry) don't
     * apply here: this period's streams are SampleStreams, selected through the other selectTracks.
     */
    @Override
    public long selectTracks(TrackSelectionHolder[] selections, boolean[] mayRetainStreamFlags, KeyEntry[] streams,
            boolean[] streamResetFlags, long positionUs) {
        throw new UnsupportedOperationException();
    }

    /** Stops loading and drops the queues. */
    public void release() {
        if (Oo〇) {
            for (SampleQueue queue : O〇oO) {
                queue.reset(true);
            }
        }
        if (O〇8O08OOo.isLoading()) {
            O〇8O08OOo.loadTask.cancel(true);
        }
        O〇.removeCallbacksAndMessages(null);
        callback = null;
        released = true;
    }
}
