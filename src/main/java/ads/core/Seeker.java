/*
 * Pairs seek, which sets a target, with open, which reads toward it, and exposes getSeekMap's
 * result as a PlaybackControl.
 */
package ads.core;

import java.io.IOException;

/** Finds positions in a stream read page by page (see OggSeeker). */
public interface Seeker {
    /** Reads on towards a pending seek; returns where to continue from, or -1 when done. */
    long open(StreamReader2 input) throws IOException;

    PlaybackControl getSeekMap();

    /** Starts a seek to a target position of the stream's own time base. */
    void seek(long position);
}
