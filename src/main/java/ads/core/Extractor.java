/*
 * Defines an extractor's cycle. sniff tests the stream, and init hands over the output. read is
 * then called until it returns -1, and the caller must move the stream to seekPosition.position
 * whenever it returns 1. seek restarts reading at a given byte.
 */
package ads.core;

import java.io.IOException;

/** Pulls a container's samples out of a stream into an {@link ExtractorOutput}. */
public interface Extractor {
    /** Whether the stream starts like this extractor's container; reads ahead only by peeking. */
    boolean sniff(StreamReader2 input) throws IOException;

    /**
     * Gives the extractor the output that read delivers samples to.
     */
    void init(ExtractorOutput output);

    /**
     * Reads on from the stream; returns 0 to be called again, -1 at the end, or 1 after setting
     * {@code seekPosition.position} to where the stream must continue.
     */
    int read(StreamReader2 input, PositionHolder seekPosition) throws IOException;

    /** Restarts at byte {@code position}, which starts the media time {@code timeUs}. */
    void seek(long position, long timeUs);
}
