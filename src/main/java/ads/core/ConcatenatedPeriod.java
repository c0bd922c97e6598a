/*
 * Prepares all child periods at once and reports itself prepared only when the last child has
 * called back, exposing their track groups in child order. Track selection runs through
 * selectChildTracks for both the key-entry and the sample-stream overload: each selection goes to
 * the child owning its group, and the identity map remembers which child made each stream. Seeks,
 * discontinuities and adjusted seek positions follow the first child, and the others are moved to
 * its position. Buffered and load positions are the minimum over unfinished children, and loading
 * advances only the children furthest behind.
 */
package ads.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * The {@link MediaPeriod} of a {@link ConcatenatingMediaSource}: it plays the periods of all child
 * sources side by side (each shifted by its offset), offers the track groups of all of them and
 * hands each selected track to the child period it belongs to.
 */
public final class ConcatenatedPeriod implements MediaPeriod, PlaybackPeriod, PrepareCallback {
    /**
     * The very array passed to the constructor, so children with a non-zero offset are replaced in
     * the caller's array too; several methods read index 0, so at least one child is needed.
     */
    public final MediaPeriod[] periods;
    public final app.layout.Token loaderFactory;
    /**
     * Keyed by object identity, so two streams that are equal but distinct stay separate entries;
     * rebuilt on every track selection and read on the next one.
     */
    public final IdentityHashMap<Object, Integer> streamPeriodIndices = new IdentityHashMap<>();
    public PrepareCallback callback;
    /**
     * Counts down in onPrepared; when it reaches zero the track groups are built.
     */
    public int childrenPendingPreparation;
    /**
     * Null until every child is prepared, which onLoadRequested relies on to drop requests made
     * before then.
     */
    public TrackGroupArray trackGroups;

    /** The periods of sources merged side by side from the same start (a {@link CompositeDelegate}'s). */
    public ConcatenatedPeriod(MediaPeriod[] periods) {
        // An all-zero offset array, so the constructor wraps no child.
        this(null, new long[periods.length], periods, null);
    }

    public ConcatenatedPeriod(app.layout.Token loaderFactory, long[] offsetsUs, MediaPeriod[] periods, Object unused) {
        this.loaderFactory = loaderFactory;
        this.periods = periods;
        // For example, offsets {0, 2_000_000} leave child 0 as is and wrap child 1 with a
        // 2_000_000 µs offset; offsetsUs must be at least as long as periods.
        for (int i = 0; i < periods.length; i++) {
            if (offsetsUs[i] != 0) {
                periods[i] = new WrappedPeriod(periods[i], offsetsUs[i]);
            }
        }
    }

    @Override
    public void prepare(PrepareCallback callback, long positionUs) {
        this.callback = callback;
        // Set before any child is prepared, since a child may call onPrepared synchronously inside
        // its prepare call.
        childrenPendingPreparation = periods.length;
        for (MediaPeriod period : periods) {
            period.prepare(this, positionUs);
        }
    }

    @Override
    public void onPrepared(MediaPeriod preparedPeriod) {
        // Only the last child to finish goes on; with no children this never runs, so the callback
        // is never told.
        if (--childrenPendingPreparation > 0) {
            return;
        }
        // Groups are appended in child order: if child 0 has two groups and child 1 has one, child
        // 1's group ends up at index 2.
        List<TrackGroup> groups = new ArrayList<>();
        for (MediaPeriod period : periods) {
            TrackGroupArray periodGroups = period.getTrackGroups();
            for (int i = 0; i < periodGroups.length; i++) {
                groups.add(periodGroups.items[i]);
            }
        }
        trackGroups = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
        callback.onPrepared(this);
    }

    @Override
    public void onLoadRequested(MediaPeriod period) {
        // Requests made before preparation has finished are dropped.
        if (trackGroups != null) {
            callback.onLoadRequested(this);
        }
    }

    @Override
    public void maybeThrowPrepareError() {
        // The first child that throws stops the loop, so later children are not checked.
        for (MediaPeriod period : periods) {
            period.maybeThrowPrepareError();
        }
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    @Override
    public long selectTracks(TrackSelectionHolder[] selections, boolean[] mayRetainStreamFlags, KeyEntry[] streams,
            boolean[] streamResetFlags, long positionUs) {
        // The empty arrays are scratch space sized like selections; a selection's child is found
        // through its owner group.
        return selectChildTracks(selections, streams, new TrackSelectionHolder[selections.length],
                new KeyEntry[selections.length], new KeyEntry[selections.length], selection -> selection.owner,
                (child, childSelections, childStreams, selectPositionUs) -> periods[child].selectTracks(childSelections,
                        mayRetainStreamFlags, childStreams, streamResetFlags, selectPositionUs), positionUs);
    }

    /** Selects a child period's tracks: {@code selections} and {@code streams} hold only that child's. */
    private interface ChildSelection<T, S> {
        long select(int child, T[] selections, S[] streams, long positionUs);
    }

    /**
     * Hands each selection to the child period whose track groups hold it, with the streams that child made,
     * and puts the streams the children make back in {@code streams}; the children must agree on the position.
     */
    private <T, S> long selectChildTracks(T[] selections, S[] streams, T[] childSelections, S[] childStreams,
            S[] newStreams, java.util.function.Function<T, TrackGroup> groupOf, ChildSelection<T, S> childSelection,
            long positionUs) {
        // Which child each selection and each existing stream belongs to.
        int[] selectionChildIndices = new int[selections.length];
        // Streams are indexed by selection slot, so streams must be at least as long as
        // selections.
        int[] streamChildIndices = new int[selections.length];
        for (int i = 0; i < selections.length; i++) {
            Integer streamChild = streams[i] == null ? null : streamPeriodIndices.get(streams[i]);
            streamChildIndices[i] = streamChild == null ? -1 : streamChild;
            selectionChildIndices[i] = -1;
            if (selections[i] != null) {
                for (int j = 0; j < periods.length; j++) {
                    // The first child whose track groups contain the selection's group wins; a
                    // selection matching no child keeps -1 and goes to no child.
                    if (periods[j].getTrackGroups().indexOf(groupOf.apply(selections[i])) != -1) {
                        selectionChildIndices[i] = j;
                        break;
                    }
                }
            }
        }
        // Cleared only after the old ownership has been read into streamChildIndices, since the
        // loop below refills it with the new streams.
        streamPeriodIndices.clear();
        // The first child's result becomes the position handed to later children: if child 0 turns
        // a requested 4_800_000 into 5_000_000, child 1 is asked for 5_000_000 and must return
        // exactly that.
        long selectPositionUs = positionUs;
        for (int j = 0; j < periods.length; j++) {
            for (int i = 0; i < selections.length; i++) {
                childStreams[i] = streamChildIndices[i] == j ? streams[i] : null;
                childSelections[i] = selectionChildIndices[i] == j ? selections[i] : null;
            }
            // Each child sees only its own old streams and selections, with null in the other
            // slots, and may replace its streams in childStreams.
            long childPositionUs = childSelection.select(j, childSelections, childStreams, selectPositionUs);
            if (j == 0) {
                selectPositionUs = childPositionUs;
            } else if (childPositionUs != selectPositionUs) {
                throw new IllegalStateException();
            }
            // Only slots whose selection belongs to child j take its stream, so a slot whose
            // selection matched no child stays null in newStreams.
            for (int i = 0; i < selections.length; i++) {
                if (selectionChildIndices[i] == j) {
                    newStreams[i] = childStreams[i];
                    if (childStreams[i] != null) {
                        streamPeriodIndices.put(childStreams[i], j);
                    }
                }
            }
        }
        // Written back only after every child has agreed on the position, so a mismatch leaves the
        // caller's streams untouched.
        System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
        return selectPositionUs;
    }

    @Override
    public void discardBuffer(long positionUs) {
        for (MediaPeriod period : periods) {
            period.discardBuffer(positionUs);
        }
    }

    @Override
    public long readDiscontinuity() {
        // Every child is read, so each child's pending discontinuity is consumed even though only
        // the first child's value is used.
        long positionUs = periods[0].readDiscontinuity();
        for (int i = 1; i < periods.length; i++) {
            // Only the first child may report anything but this sentinel value; any other child
            // doing so throws.
            if (periods[i].readDiscontinuity() != -9223372036854775807L) {
                throw new IllegalStateException();
            }
        }
        // A position from the first child is passed on to the other children so that they all
        // resume from it.
        if (positionUs != -9223372036854775807L) {
            for (int i = 1; i < periods.length; i++) {
                periods[i].seekToUs(positionUs);
            }
        }
        return positionUs;
    }

    @Override
    public long seekToUs(long positionUs) {
        // The first child may adjust the position, and the others are sent to the adjusted value
        // rather than the requested one.
        positionUs = periods[0].seekToUs(positionUs);
        for (int i = 1; i < periods.length; i++) {
            periods[i].seekToUs(positionUs);
        }
        return positionUs;
    }

    /** The smallest of the children's values, leaving out those that ended (Long.MIN_VALUE). */
    private static long minimum(long[] values) {
        // Long.MAX_VALUE marks that no value has been taken; for example {3_000_000,
        // Long.MIN_VALUE, 2_000_000} gives 2_000_000, while an empty array or one holding only
        // Long.MIN_VALUE gives Long.MIN_VALUE.
        long result = Long.MAX_VALUE;
        for (long value : values) {
            if (value != Long.MIN_VALUE) {
                result = Math.min(result, value);
            }
        }
        return result == Long.MAX_VALUE ? Long.MIN_VALUE : result;
    }

    @Override
    public long getBufferedPositionUs() {
        long[] values = new long[periods.length];
        for (int i = 0; i < periods.length; i++) {
            values[i] = periods[i].getBufferedPositionUs();
        }
        return minimum(values);
    }

    @Override
    public long now2() {
        long[] values = new long[periods.length];
        for (int i = 0; i < periods.length; i++) {
            values[i] = periods[i].now2();
        }
        return minimum(values);
    }

    /** Lets the children that are furthest behind load on; true if any of them did. */
    @Override
    public boolean hasElapsed(long positionUs) {
        // Long.MIN_VALUE means every child has finished, so there is nothing to load.
        long nextLoadPositionUs = now2();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return false;
        }
        boolean madeProgress = false;
        for (MediaPeriod period : periods) {
            // For children at 2_000_000 and 5_000_000 µs only the first is asked, letting the one
            // behind catch up.
            if (period.now2() == nextLoadPositionUs) {
                madeProgress |= period.hasElapsed(positionUs);
            }
        }
        return madeProgress;
    }

    /** As a {@link PlaybackPeriod}: prepares the children as above and tells the listener. */
    @Override
    public void prepare(ResultListener6 listener, long positionUs) {
        // Both callbacks report this period rather than the child that triggered them.
        prepare(new PrepareCallback() {
            @Override
            public void onPrepared(MediaPeriod period) {
                listener.onResultReady(ConcatenatedPeriod.this);
            }

            @Override
            public void onLoadRequested(MediaPeriod period) {
                listener.onResultFailed(ConcatenatedPeriod.this);
            }
        }, positionUs);
    }

    /** As {@link #selectTracks(TrackSelectionHolder[], boolean[], KeyEntry[], boolean[], long)}, for sample streams. */
    @Override
    public long selectTracks(TrackGroupSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        return selectChildTracks(selections, streams, new TrackGroupSelection[selections.length],
                new SampleStream[selections.length], new SampleStream[selections.length], selection -> selection.trackGroup,
                (child, childSelections, childStreams, selectPositionUs) -> ((PlaybackPeriod) periods[child]).selectTracks(
                        childSelections, mayRetainStreamFlags, childStreams, streamResetFlags, selectPositionUs),
                positionUs);
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        for (MediaPeriod period : periods) {
            ((PlaybackPeriod) period).discardBuffer(positionUs, toKeyframe);
        }
    }

    /** Seeks follow the first child, as {@link #seekToUs} does. */
    @Override
    public long getAdjustedSeekPositionUs(long positionUs, TimeRange seekParameters) {
        return ((PlaybackPeriod) periods[0]).getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public long getNextLoadPositionUs() {
        // An alias of now2, so both interfaces see the same minimum over the children.
        return now2();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return hasElapsed(positionUs);
    }

    @Override
    public boolean isLoading() {
        for (MediaPeriod period : periods) {
            // True as soon as one child is loading; every child must be a PlaybackPeriod, or the
            // cast throws.
            if (((PlaybackPeriod) period).isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        for (MediaPeriod period : periods) {
            ((PlaybackPeriod) period).reevaluateBuffer(positionUs);
        }
    }
}
