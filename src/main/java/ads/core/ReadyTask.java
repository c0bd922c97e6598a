/*
 * Runnable over an ExtractorPeriod. Mode 0 tries to finish preparing once every sample queue has a
 * format. Any other mode asks the callback to load again unless a reset is pending.
 */
package ads.core;

public final class ReadyTask implements Runnable {
    public final int mode;
    public final ExtractorPeriod owner;

    public ReadyTask(final ExtractorPeriod period, final int type) {
        this.mode = type;
        if (this.mode != 1) {
            this.owner = period;
        } else {
            this.owner = period;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                final ExtractorPeriod period = this.owner;
                // Runs only when no reset is pending and the seek map exists. Setting seekable
                // true further down stops later runs from preparing a second time.
                if (!period.pendingReset && !period.seekable && period.seekMap != null && period.reloadRequested) {
                    final int size = period.sampleQueues.size();
                    for (int i = 0; i < size; i++) {
                        // If any queue still lacks a format, this run gives up, and a later run
                        // can try again.
                        if (period.sampleQueues.valueAt(i).getOwner() == null) {
                            return;
                        }
                    }
                    final FlagLatch conditionVariable = period.conditionVariable;
                    // The latch flag is cleared under the latch's own lock, so that threads
                    // synchronizing on it see the change.
                    synchronized (conditionVariable) {
                        conditionVariable.signaled = false;
                    }
                    final TrackGroup[] group = new TrackGroup[size];
                    period.selectedTrackFlags = new boolean[size];
                    period.trackEnabled = new boolean[size];
                    period.durationUs = period.seekMap.getDurationUs();
                    // One single-format TrackGroup is built per queue. A track is flagged when its
                    // typeName passes either check, and useSelectedTrackTimes turns true if any
                    // track is flagged.
                    for (int j = 0; j < size; j++) {
                        final Owner format = period.sampleQueues.valueAt(j).getOwner();
                        final Owner[] array = {format};
                        group[j] = new TrackGroup(array);
                        final String typeName = format.typeName;
                        final boolean selectedTrackFlags = com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇〇(typeName) || com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo0(typeName);
                        period.selectedTrackFlags[j] = selectedTrackFlags;
                        period.useSelectedTrackTimes |= selectedTrackFlags;
                    }
                    period.trackGroups = new TrackGroupArray(group);
                    period.seekable = true;
                    final Object uid = SinglePeriodTimeline.PERIOD_ID;
                    final long durationUs = period.durationUs;
                    period.seekMap.isSeekable();
                    // Track groups, duration and seekable are all set before these notifications,
                    // so the listener and the callback see the prepared state.
                    period.listener.onResult(new SinglePeriodTimeline(durationUs), null);
                    period.callback.onPrepared(period);
                    return;
                }
                return;
            }
            default: {
                final ExtractorPeriod period = this.owner;
                if (!period.pendingReset) {
                    period.callback.onLoadRequested(period);
                }
                return;
            }
        }
    }
}
