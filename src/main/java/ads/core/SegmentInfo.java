/*
 * Immutable record of a ByteRange with its start and end offsets.
 */
package ads.core;

public final class SegmentInfo {
    public final ByteRange range;
    public final long startOffset;
    public final long endOffset;

    public SegmentInfo(ByteRange range, long startOffset, long endOffset) {
        this.range = range;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
