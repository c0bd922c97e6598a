/*
 * Immutable holder for a chunk's samples, header, index and start time in microseconds, with
 * static accessors that read each field from an instance passed in.
 */
package ads.core;

import java.util.List;

public final class ChunkInfo {
    public final List<SourceHolder> samples;
    public final PermutationMapper header;
    public final int index;
    public final long timeUs;

    public ChunkInfo(List<SourceHolder> samples, PermutationMapper header, int index, long timeUs) {
        this.samples = samples;
        this.header = header;
        this.index = index;
        this.timeUs = timeUs;
    }

    /**
     * These accessors take the instance explicitly and throw NullPointerException when it is null.
     */
    public static int getIndex(ChunkInfo chunkInfo) {
        return chunkInfo.index;
    }

    public static List<SourceHolder> getSamples(ChunkInfo chunkInfo) {
        return chunkInfo.samples;
    }

    public static long getTimeUs(ChunkInfo chunkInfo) {
        return chunkInfo.timeUs;
    }

    public static PermutationMapper getHeader(ChunkInfo chunkInfo) {
        return chunkInfo.header;
    }
}
