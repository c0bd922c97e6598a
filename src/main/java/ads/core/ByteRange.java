package ads.core;

/** The byte range a {@link SegmentInfo} covers; its users only pass it around. */
public final class ByteRange {
}
