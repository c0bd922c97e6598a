/*
 * Only the format overload has a default body, so every implementer must supply the three other
 * visit methods; calls pick an overload by their argument types.
 */
package ads.core;

import java.io.IOException;

/** Listener of playback events: a state change with a count (and the time it spanned), and a failed load of a chunk. */
public interface ChunkVisitor {
    void visit(PlaybackState2 state, int count);

    void visit(PlaybackState2 state, int count, long elapsedMs);

    void visit(PlaybackState2 state, LoadEventInfo request, DisplayProvider display, IOException error, boolean canceled);

    /** The input format changed; listeners that don't follow formats ignore it. */
    default void visit(PlaybackState2 state, SampleFormat format, PlaybackMetadata metadata) {
    }
}
