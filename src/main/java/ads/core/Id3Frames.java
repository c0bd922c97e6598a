/*
 * Keeps a track's metadata entries as a read-only ordered snapshot; appending builds a new
 * instance and leaves this one as it was, and equality and hash follow the entry list.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The metadata entries of a track (ID3 frames, Vorbis comments, pictures), in order. */
public final class Id3Frames {
    public final List<Object> entries;

    public Id3Frames(List<?> entries) {
        // Copying before wrapping keeps later changes to the caller's list from showing through
        // here.
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    /** These entries followed by {@code more}. */
    public Id3Frames copyWithAppendedEntries(List<?> more) {
        // An empty addition returns this same object, so callers can't count on getting a new
        // instance.
        if (more.isEmpty()) {
            return this;
        }
        List<Object> all = new ArrayList<>(entries);
        all.addAll(more);
        return new Id3Frames(all);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Id3Frames && entries.equals(((Id3Frames) other).entries));
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
