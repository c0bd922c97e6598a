/*
 * A group holds either Owner formats or SampleFormat formats, never both: each constructor sets
 * one array and leaves the other null, and length takes the size of the array that was set.
 * Lookups match by identity, while equals compares both arrays element by element.
 */
package ads.core;

import java.util.Arrays;

/** Tracks that carry the same content, one per format (for example one video in several bitrates). */
public final class TrackGroup {
    public final int length;
    public final Owner[] formats;
    /** The formats of a group of sample streams (made from {@link SampleFormat}s); null for a group of {@link Owner}s. */
    public final SampleFormat[] sampleFormats;
    private int hashValue;

    public TrackGroup(Owner... formats) {
        // The length > 0 condition is passed to a check before anything is stored.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(formats.length > 0);
        this.formats = formats;
        this.sampleFormats = null;
        this.length = formats.length;
    }

    public TrackGroup(SampleFormat... formats) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(formats.length > 0);
        this.formats = null;
        this.sampleFormats = formats;
        this.length = formats.length;
    }

    /** The index of {@code format} in the group, or -1. */
    public int indexOf(Owner format) {
        for (int i = 0; formats != null && i < formats.length; i++) {
            // This uses == rather than equals, so an equal but distinct format object gives -1.
            if (format == formats[i]) {
                return i;
            }
        }
        return -1;
    }

    /** The index of {@code format} in a group of sample formats, or -1. */
    public int indexOf(SampleFormat format) {
        for (int i = 0; sampleFormats != null && i < sampleFormats.length; i++) {
            if (format == sampleFormats[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroup other = (TrackGroup) obj;
        return length == other.length && Arrays.equals(formats, other.formats)
                && Arrays.equals(sampleFormats, other.sampleFormats);
    }

    @Override
    public int hashCode() {
        if (hashValue == 0) {
            // A value of 0 stands for not yet computed, so the hash is worked out once on first
            // use; a sum that lands on 0 is simply worked out again on each call.
            hashValue = (formats != null ? Arrays.hashCode(formats) : Arrays.hashCode(sampleFormats)) + 527;
        }
        return hashValue;
    }
}
