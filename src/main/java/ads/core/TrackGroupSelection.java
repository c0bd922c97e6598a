/*
 * Immutable selection of tracks from one TrackGroup. The constructor looks up the chosen formats,
 * sorts them with ReverseOrderComparator and stores each sorted format's index within the group.
 * Equality compares the group by reference and those indices, so the same tracks chosen in a
 * different order compare equal whenever the sort places them the same way.
 */
package ads.core;

import java.util.Arrays;
import java.util.Objects;

public class TrackGroupSelection {
    public final int length;
    public final SampleFormat[] tracks;
    public final TrackGroup trackGroup;
    /**
     * Lazily computed hash where 0 means not yet computed, so a real hash of 0 is recomputed on
     * every call.
     */
    public int cachedHashCode;
    public final int[] indices;

    public TrackGroupSelection(TrackGroup group, int[] iArr, int i) {
        int length = iArr.length;
        boolean z = true;
        // At least one track index is required, and the group must be non-null.
        if (length <= 0) {
            z = false;
        }
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(z);
        Objects.requireNonNull(group);
        this.trackGroup = group;
        this.length = iArr.length;
        this.tracks = new SampleFormat[this.length];
        for (int i2 = 0; i2 < iArr.length; i2++) {
            this.tracks[i2] = group.sampleFormats[iArr[i2]];
        }
        Arrays.sort(this.tracks, ReverseOrderComparator.INSTANCE);
        this.indices = new int[this.length];
        for (int i3 = 0; i3 < this.length; i3++) {
            int[] iArr2 = this.indices;
            SampleFormat format = this.tracks[i3];
            int i4 = 0;
            while (true) {
                if (i4 < group.length) {
                    // Matches formats by reference, so the first identical object in the group
                    // supplies the index, or -1 if none matches.
                    if (format == group.sampleFormats[i4]) {
                        break;
                    }
                    i4++;
                } else {
                    i4 = -1;
                    break;
                }
            }
            iArr2[i3] = i4;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TrackGroupSelection trackGroupSelection = (TrackGroupSelection) obj;
            return this.trackGroup == trackGroupSelection.trackGroup && Arrays.equals(this.indices, trackGroupSelection.indices);
        }
        return false;
    }

    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            // Uses identityHashCode so the hash agrees with equals, which compares groups by
            // reference.
            this.cachedHashCode = (System.identityHashCode(this.trackGroup) * 31) + Arrays.hashCode(this.indices);
        }
        return this.cachedHashCode;
    }
}
