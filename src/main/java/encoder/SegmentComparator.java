/*
 * Sorts partial paths by ascending bit count, so the cheapest comes first.
 */
package encoder;

import java.util.Comparator;

/** Orders the encoding paths of a text by their cost in bits. */
public final class SegmentComparator implements Comparator<Node> {
    private final EncoderState state;

    public SegmentComparator(EncoderState state) {
        this.state = state;
    }

    @Override
    public int compare(Node a, Node b) {
        // Bit counts are non-negative sums of small widths, so the subtraction cannot overflow.
        return a.bitCount - b.bitCount;
    }
}
