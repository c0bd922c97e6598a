/*
 * Media period that loads one URI through a background LoadTask, uses the first extractor that
 * recognizes the stream, and keeps one FooterInfo sample queue per track id. prepare and
 * hasElapsed start loads. onLoadCompleted, onLoadFinished and onLoadError report back and may ask
 * the callback for more loading. Track selection sets and clears trackEnabled flags and counts
 * them in enabledTrackCount. A seek either moves inside the queues or records
 * pendingResetPositionUs for the next load to start from. The value -9223372036854775807L
 * (Long.MIN_VALUE + 1) means "none" for the reset position and for readDiscontinuity.
 */
package ads.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

public final class ExtractorPeriod implements MediaPeriod, ExtractorSelector, FormatChangeListener {
    /**
     * Number of true entries in trackEnabled, kept by selectTracks; at zero, now2 returns
     * Long.MIN_VALUE, a seekable period's hasElapsed returns false, and selectTracks cancels the
     * load.
     */
    public int enabledTrackCount;
    public long durationUs;
    public boolean sourceFinished;
    public PrepareCallback callback;
    public final Handler eventHandler;
    public final Tag2 eventListener;
    public final Handler handler;
    public final ResultCallback13 listener;
    public boolean reloadRequested;
    /** Set when the period is released: pending callbacks then do nothing. */
    public boolean pendingReset;
    public final Runnable updateRunnable;
    public final Runnable finishPreparingRunnable;
    public final MediationAdapterHolder loaderHolder;
    public final ByteSource dataSourceFactory;
    public final com.google.android.gms.internal.ads.Ou30070880_2 extractorsHolder;
    public final Uri uri;
    public final FlagLatch conditionVariable;
    /**
     * Position the next load must start from, or the -9223372036854775807L sentinel for none;
     * startLoading consumes it and restores the sentinel.
     */
    public long pendingResetPositionUs;
    /**
     * Retry count handed to LoadTask; -1 makes startLoading choose a default.
     */
    public final int dataType;
    public final long continueLoadingCheckInterval;
    public final ObjectPool allocator;

    /**
     * Keyed by track id, but the loops walk it by position (valueAt(i)) and index trackEnabled and
     * selectedTrackFlags with that same i.
     */
    public final SparseArray<FooterInfo> sampleQueues;
    public long seekPositionUs;
    public boolean seekable;
    public boolean selectionMade;
    public boolean pendingDiscontinuity;
    public boolean loadingFinished;
    public boolean[] trackEnabled;
    /**
     * -1 until the first load callback copies the loadable's contentLength here; onLoadError and
     * startLoading read -1 as nothing recorded yet.
     */
    public long firstSampleTimestampUs;
    /**
     * getBufferedBytes total taken at load start or at the last error; onLoadError compares
     * against it to detect progress.
     */
    public int sampleCount;
    public boolean useSelectedTrackTimes;
    public boolean[] selectedTrackFlags;
    public PositionSeekMap seekMap;

    public TrackGroupArray trackGroups;

    public ExtractorPeriod(Uri uri, ByteSource dataSourceFactory, MediaExtractorInterface[] extractors, int dataType,
                           Handler eventHandler, Tag2 eventListener, ResultCallback13 listener, ObjectPool minBufferBytes,
                           int continueLoadingCheckInterval) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;

        this.dataType = dataType;

        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.listener = listener;
        this.allocator = minBufferBytes;
        this.continueLoadingCheckInterval = continueLoadingCheckInterval;

        Strings.XorCodec.decode("", "");

        loaderHolder = new MediationAdapterHolder(3);
        extractorsHolder = new com.google.android.gms.internal.ads.Ou30070880_2(extractors, this);
        conditionVariable = new FlagLatch();
        // Both ready tasks are posted to handler, which the no-argument Handler constructor binds
        // to the constructing thread's looper.
        finishPreparingRunnable = new ReadyTask(this, 0);
        updateRunnable = new ReadyTask(this, 1);
        handler = new Handler();
        // Starts with no reset pending, so isPendingReset is false until a seek fails to land
        // inside the buffer.
        pendingResetPositionUs = -9223372036854775807L;
        sampleQueues = new SparseArray<>();
        firstSampleTimestampUs = -1;
    }

    @Override
    public final boolean hasElapsed(long positionUs) {
        // False once loading has finished, or when seekable with no enabled track; otherwise the
        // result of trySignal, forced to true when a new load had to be started.
        boolean continued = loadingFinished;
        if (continued || (this.seekable && this.enabledTrackCount == 0)) {
            return false;
        }
        continued = this.conditionVariable.trySignal();
        if (!loaderHolder.isLoading()) {
            startLoading();
            continued = true;
        }

        return continued;
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.loaderHolder.checkForError(Integer.MIN_VALUE);
    }

    @Override
    public final void prepare(PrepareCallback callback, long positionUs) {
        // The callback is stored before loading starts because the load callbacks call it.
        this.callback = callback;
        conditionVariable.trySignal();
        startLoading();
    }

    public final void onLoadCompleted(MediaDownloadTask loadable, boolean isLastSample) {
        recordFirstSampleTime(loadable);

        // A last-sample completion, or having no enabled track, skips this; otherwise each queue
        // is enabled per its track flag and the callback is asked to continue.
        if (!isLastSample && this.enabledTrackCount > 0) {
            int i = 0;

            for (int queueCount = this.sampleQueues.size(); i < queueCount; ++i) {
                this.sampleQueues.valueAt(i).setEnabled(this.trackEnabled[i]);
            }

            callback.onLoadRequested(this);
        }
    }

    /** The load read the stream to its end. */
    public final void onLoadFinished(MediaDownloadTask loadable) {
        recordFirstSampleTime(loadable);
        loadingFinished = true;
        if (durationUs == -9223372036854775807L) {
            long largestTimestampUs = getLargestQueuedTimestampUs();
            // Example: a largest queued timestamp of 5000000 gives 5010000; Long.MIN_VALUE
            // (nothing queued) gives 0.
            durationUs = largestTimestampUs == Long.MIN_VALUE ? 0L : largestTimestampUs + 10000L;
            listener.onResult(new SinglePeriodTimeline(durationUs), null);
        }
        callback.onLoadRequested(this);
    }

    /**
     * The load failed: tells the event listener, then answers 3 (give up for good) when the stream's
     * format is not known, 1 (retry, errors counted afresh) when samples were read since the load
     * started, else 0 (retry). Without a length or duration the retry starts from the beginning.
     */
    public final int onLoadError(MediaDownloadTask loadable, java.io.IOException error) {
        recordFirstSampleTime(loadable);
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new app.util3.RunnableTask(this, error));
        }
        if (error instanceof UnrecognizedFormatException) {
            return 3;
        }
        // Compares the current buffered total with the one taken at load start: 120 now against
        // 100 then gives progress and returns 1.
        boolean madeProgress = getBufferedBytes() > sampleCount;
        if (firstSampleTimestampUs == -1 && (seekMap == null || seekMap.getDurationUs() == -9223372036854775807L)) {
            seekPositionUs = 0L;
            // A seekable period reports a discontinuity to position 0.
            pendingDiscontinuity = seekable;
            for (int i = 0; i < sampleQueues.size(); i++) {
                // A non-seekable period enables every queue; a seekable one enables only selected
                // tracks.
                sampleQueues.valueAt(i).setEnabled(!seekable || trackEnabled[i]);
            }
            loadable.positionHolder.position = 0L;
            loadable.durationUs = 0L;
            loadable.firstLoad = true;
        }
        // Resets the baseline so the next error measures progress from this point.
        sampleCount = getBufferedBytes();
        return madeProgress ? 1 : 0;
    }

    /** A track's format became known or changed: the period may now be ready. */
    @Override
    public final void onUpstreamFormatChanged(SampleFormat format) {
        handler.post(finishPreparingRunnable);
    }

    /** The first extractor that recognizes {@code input}, given this period as its output. */
    @Override
    public final Object selectExtractor(Object[] extractors, StreamReader2 input, Uri uri)
            throws java.io.IOException, InterruptedException {
        StringBuilder names = new StringBuilder();
        for (Object candidate : extractors) {
            MediaExtractorInterface extractor = (MediaExtractorInterface) candidate;
            try {
                if (extractor.sniff(input)) {
                    extractor.setOutput(this);
                    return extractor;
                }
            } catch (java.io.EOFException e) {
                // The stream ended while sniffing: the next extractor is tried.
            } finally {
                // Runs whether sniff matched, failed or threw, so each extractor peeks from the
                // same start.
                input.resetPeekPosition();
            }
            // Only extractors that did not match are named; the names are joined without a
            // separator for the exception message.
            names.append(extractor.getClass().getSimpleName());
        }
        throw new UnrecognizedFormatException(names.toString(), uri);
    }

    @Override
    public final long now2() {
        // Long.MIN_VALUE when no track is enabled, else the buffered position.
        return this.enabledTrackCount == 0 ? Long.MIN_VALUE : this.getBufferedPositionUs();
    }

    public final void setSeekMap(PositionSeekMap seekMap) {
        this.seekMap = seekMap;
        // Posted rather than run inline, so the ready task runs on handler's thread.
        handler.post(this.finishPreparingRunnable);
    }

    @Override
    public final long seekToUs(long positionUs) {
        // seekMap must already be set, since it is used without a null check.
        boolean seekable = seekMap.isSeekable();
        if (!seekable) {
            // A non-seekable stream can only restart from 0.
            positionUs = 0;
        }

        this.seekPositionUs = positionUs;

        int queueCount = this.sampleQueues.size();
        // While a reset is pending, no in-buffer seek is tried.
        boolean seekInsideBuffer = !isPendingReset();

        int i = 0;
        // Disabled tracks are skipped; the first enabled queue whose seekTo fails ends the loop.
        while (seekInsideBuffer && i < queueCount) {
            if (this.trackEnabled[i]) {
                seekInsideBuffer = this.sampleQueues.valueAt(i).seekTo(positionUs, false);
            }

            ++i;
        }

        // A miss makes the target the next load's start and clears loadingFinished; a running load
        // is cancelled, otherwise the queues are re-enabled per track flag.
        if (!seekInsideBuffer) {
            pendingResetPositionUs = positionUs;
            loadingFinished = false;

            if (loaderHolder.isLoading()) {
                ((LoadTask<?>) loaderHolder.second).cancel(false);
            } else {
                for (int k = 0; k < queueCount; ++k) {
                    sampleQueues.valueAt(k).setEnabled(this.trackEnabled[k]);
                }
            }
        }

        // Any pending discontinuity is dropped; the returned value is the position actually used.
        this.pendingDiscontinuity = false;

        return positionUs;
    }

    public final void recordFirstSampleTime(MediaDownloadTask loadable) {
        // Only the first call records a value; later calls leave it.
        if (firstSampleTimestampUs == -1) {
            firstSampleTimestampUs = loadable.contentLength;
        }
    }

    @Override
    public final long selectTracks(TrackSelectionHolder[] selections, boolean[] mayRetainStreamFlags, KeyEntry[] streams,
                                   boolean[] streamResetFlags, long positionUs) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(seekable);

        int i;
        boolean seekRequired = false;
        // First pass: each stream whose selection is gone or may not be kept has its track
        // disabled, its queue reset and its slot cleared.
        for (i = 0; i < selections.length; ++i) {
            if (streams[i] != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                int track = streams[i].id;
                com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(this.trackEnabled[track]);

                this.enabledTrackCount--;
                this.trackEnabled[track] = false;
                this.sampleQueues.valueAt(track).reset();
                streams[i] = null;
            }
        }

        i = 0;

        // Second pass: each empty slot with a selection gets a new KeyEntry for that group's index
        // and is flagged for reset, and a seek becomes required.
        for (int length = selections.length; i < length; ++i) {
            if (streams[i] == null && selections[i] != null) {
                TrackSelectionHolder selection = selections[i];

                selection.count();
                com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(selection.indices[0] == 0);

                int index = this.trackGroups.indexOf(selection.owner);
                com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(!this.trackEnabled[index]);

                this.enabledTrackCount++;
                this.trackEnabled[index] = true;
                streams[i] = new KeyEntry(this, index);
                streamResetFlags[i] = true;
                seekRequired = true;
            }
        }

        // On the first selection only, queues of tracks left unselected are reset.
        if (!this.selectionMade) {
            i = 0;

            for (int queueCount = this.sampleQueues.size(); i < queueCount; ++i) {
                if (!this.trackEnabled[i]) {
                    this.sampleQueues.valueAt(i).reset();
                }
            }
        }

        // With no tracks left, the load is cancelled. Otherwise a later call seeks when a stream
        // was added, and the first call seeks only when positionUs is not 0.
        if (this.enabledTrackCount == 0) {
            this.pendingDiscontinuity = false;
            if (this.loaderHolder.isLoading()) {
                ((LoadTask<?>) this.loaderHolder.second).cancel(false);
            }
        } else if (this.selectionMade ? seekRequired : positionUs != 0) {
            positionUs = this.seekToUs(positionUs);

            // After a seek, every live stream is flagged for reset, not only new ones.
            for (i = 0; i < streams.length; ++i) {
                if (streams[i] != null) {
                    streamResetFlags[i] = true;
                }
            }
        }

        // From now on, only added streams trigger a seek.
        this.selectionMade = true;
        return positionUs;
    }

    public final long getLargestQueuedTimestampUs() {
        // Stays Long.MIN_VALUE when there are no queues or none holds samples; callers treat that
        // as nothing buffered.
        long max = Long.MIN_VALUE;

        for(int i = 0; i < this.sampleQueues.size(); i++) {
            max = Math.max(max, this.sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
        }

        return max;
    }

    public final void startLoading() {
        MediaDownloadTask loadable = new MediaDownloadTask(this, this.uri, this.dataSourceFactory, this.extractorsHolder, this.conditionVariable);

        // A seekable period loads only from a pending reset. A target at or past a known duration
        // leaves nothing to load, so loading is marked finished.
        if (seekable) {
            com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(isPendingReset());
            if (durationUs != -9223372036854775807L && pendingResetPositionUs >= durationUs) {
                loadingFinished = true;
                pendingResetPositionUs = -9223372036854775807L;
                return;
            }

            loadable.positionHolder.position = seekMap.getPositionUs(pendingResetPositionUs);
            loadable.durationUs = pendingResetPositionUs;
            loadable.firstLoad = true;
            pendingResetPositionUs = -9223372036854775807L;
        }

        // Baseline for the progress check in onLoadError.
        sampleCount = getBufferedBytes();

        // -1 means no retry count was configured: pick a default.
        int retryCount = dataType;
        // Default: 6 retries only when seekable, no first sample is recorded and no known duration
        // exists; otherwise 3. A non-seekable period always gets 3.
        if (retryCount == -1) {
            retryCount = 6;
            if (!seekable || firstSampleTimestampUs != -1) {
                retryCount = 3;
            } else if (seekMap != null && seekMap.getDurationUs() != -9223372036854775807L) {
                retryCount = 3;
            }
        }

        // The calling thread must have a Looper; LoadTask runs on it.
        Looper looper = Looper.myLooper();
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(looper != null);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        new LoadTask<>(this.loaderHolder, looper, loadable, this, retryCount, elapsedRealtime).start(0L);
    }

    @Override
    public final long getBufferedPositionUs() {
        // Long.MIN_VALUE after loading finished, and the reset target while one is pending.
        if (this.loadingFinished) {
            return Long.MIN_VALUE;
        } else {
            long bufferedPositionUs;
            if (isPendingReset()) {
                bufferedPositionUs = pendingResetPositionUs;
            } else {
                // Takes the minimum of the selected tracks' largest timestamps; if no flag is set,
                // the value stays Long.MAX_VALUE.
                if (this.useSelectedTrackTimes) {
                    bufferedPositionUs = Long.MAX_VALUE;

                    for (int i = 0; i < this.sampleQueues.size(); ++i) {
                        if (this.selectedTrackFlags[i]) {
                            bufferedPositionUs = Math.min(bufferedPositionUs, this.sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
                        }
                    }
                } else {
                    bufferedPositionUs = this.getLargestQueuedTimestampUs();
                }

                // Nothing queued (Long.MIN_VALUE) falls back to the last seek position.
                bufferedPositionUs = bufferedPositionUs == Long.MIN_VALUE ? this.seekPositionUs : bufferedPositionUs;
            }
            return bufferedPositionUs;
        }
    }

    public final int getBufferedBytes() {
        int total = 0;

        for (int i = 0, queueCount = this.sampleQueues.size(); i < queueCount; ++i) {
            RingBuffer ringBuffer = this.sampleQueues.valueAt(i).buffer;
            // Each queue adds its ring buffer's generation plus count; here the total serves as a
            // progress counter compared between two points.
            total += ringBuffer.generation + ringBuffer.count;
        }

        return total;
    }

    public final void onSourceLengthKnown() {
        // Marks that a reload was requested, then posts the ready task.
        reloadRequested = true;
        handler.post(finishPreparingRunnable);
    }

    public final FooterInfo getOrCreateTrackOutput(int id, int type) {
        FooterInfo trackOutput = this.sampleQueues.get(id);
        // A repeated id returns the existing queue; a new one uses the shared allocator and points
        // back to this period.
        if (trackOutput == null) {
            trackOutput = new FooterInfo(this.allocator);
            trackOutput.owner = this;

            this.sampleQueues.put(id, trackOutput);
        }

        return trackOutput;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.trackGroups;
    }

    @Override
    public final long readDiscontinuity() {
        // Reports the seek position once, then the sentinel until another discontinuity is set.
        if (this.pendingDiscontinuity) {
            this.pendingDiscontinuity = false;
            return this.seekPositionUs;
        }
        return -9223372036854775807L;
    }

    @Override
    public final void discardBuffer(long positionUs) {
    }

    public final boolean isPendingReset() {
        // A reset is pending whenever the position differs from the sentinel.
        return this.pendingResetPositionUs != -9223372036854775807L;
    }
}
