/*
 * Immutable snapshot of playback: a position, buffered position, duration and total buffered time,
 * plus two parallel groups of Timeline, index and MediaPeriodId, one previous and one current.
 * equals and hashCode cover all ten fields, so two snapshots built from the same values compare
 * equal and hash alike.
 */
package ads.core;

import java.util.Arrays;

public final class PlaybackState2 {
    /**
     * Each previous field has a current twin of the same type; the constructor takes them in the
     * order the fields are declared.
     */
    public final long positionUs;
    public final Timeline previousFormat;
    public final int previousIndex;
    public final MediaPeriodId previousMetadata;

    public final long bufferedPositionUs;
    public final Timeline currentFormat;
    public final int currentIndex;
    public final MediaPeriodId currentMetadata;
    public final long durationUs;

    public final long totalBufferedUs;

    public PlaybackState2(
        long positionUs,
        Timeline previousFormat,
        int previousIndex,
        MediaPeriodId previousMetadata,
        long bufferedPositionUs,
        Timeline currentFormat,
        int currentIndex,
        MediaPeriodId currentMetadata,
        long durationUs,
        long totalBufferedUs
    ) {
        this.positionUs = positionUs;
        this.previousFormat = previousFormat;
        this.previousIndex = previousIndex;
        this.previousMetadata = previousMetadata;
        this.bufferedPositionUs = bufferedPositionUs;
        this.currentFormat = currentFormat;
        this.currentIndex = currentIndex;
        this.currentMetadata = currentMetadata;
        this.durationUs = durationUs;
        this.totalBufferedUs = totalBufferedUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // Matching on the exact class rejects null and any object of another type before the cast.
        if (other == null || PlaybackState2.class != other.getClass())
            return false;

        PlaybackState2 state = (PlaybackState2) other;

        // The six primitive comparisons run first, so most unequal snapshots are rejected before
        // the four object fields are compared through u3007u3007O_2.〇O8.
        return this.positionUs == state.positionUs &&
            this.previousIndex == state.previousIndex &&
            this.bufferedPositionUs == state.bufferedPositionUs &&
            this.currentIndex == state.currentIndex &&
            this.durationUs == state.durationUs &&
            this.totalBufferedUs == state.totalBufferedUs &&
            com.google.android.gms.internal.ads.u3007u3007O_2.〇O8(this.previousFormat, state.previousFormat) &&
            com.google.android.gms.internal.ads.u3007u3007O_2.〇O8(this.previousMetadata, state.previousMetadata) &&
            com.google.android.gms.internal.ads.u3007u3007O_2.〇O8(this.currentFormat, state.currentFormat) &&
            com.google.android.gms.internal.ads.u3007u3007O_2.〇O8(this.currentMetadata, state.currentMetadata);
    }

    @Override
    public final int hashCode() {
        // All ten fields are boxed and hashed in constructor order, and null objects count as 0. A
        // new field must go into both equals and this array, or equal snapshots may hash
        // differently.
        return java.util.Arrays.hashCode(new Object[] {
            Long.valueOf(this.positionUs),
            this.previousFormat,
            Integer.valueOf(this.previousIndex),
            this.previousMetadata,

            Long.valueOf(this.bufferedPositionUs),
            this.currentFormat,
            Integer.valueOf(this.currentIndex),
            this.currentMetadata,
            Long.valueOf(this.durationUs),
            Long.valueOf(this.totalBufferedUs)
        });
    }
}
