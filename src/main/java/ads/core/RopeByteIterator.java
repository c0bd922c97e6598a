/*
 * Walks a rope's leaves through a PieceIterator, keeping one leaf iterator in current and a count
 * of the bytes left. hasNext looks only at that count, and nextByte moves to the next leaf once
 * the current one is used up.
 */
package ads.core;

import java.util.NoSuchElementException;

/** Iterates the bytes of a rope, leaf after leaf. */
public final class RopeByteIterator extends AbstractByteIterator {
    public final PieceIterator pieces;
    public AbstractByteIterator current;
    public int remaining;

    public RopeByteIterator(RopeByteString rope) {
        super(0);
        this.pieces = new PieceIterator(rope);
        this.current = nextPiece();
        // remaining starts at the rope's size2() and drops by one per byte, so hasNext turns false
        // after exactly that many bytes.
        this.remaining = rope.size2();
    }

    private AbstractByteIterator nextPiece() {
        return pieces.hasNext() ? pieces.next().byteIterator() : null;
    }

    @Override
    public boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public byte nextByte() {
        // current is null only when the rope had no leaves or the last leaf has been passed, so no
        // byte can be read.
        if (current == null) {
            throw new NoSuchElementException();
        }
        // Example with leaves "ab" and "c": after a and b the first leaf is done, so the third
        // call moves to the second leaf and returns c, leaving remaining at 0.
        if (!current.hasNext()) {
            current = nextPiece();
        }
        remaining--;
        return current.nextByte();
    }
}
