/*
 * Walks the leaves of a rope byte string from left to right, using a stack of rope nodes whose
 * right subtrees are still unvisited. The constructor descends the left spine to the first leaf.
 * Each next() returns the held leaf and then advances to the following non-empty one, so hasNext
 * only checks that a leaf is held. A string that is not a rope is returned once by itself.
 */
package ads.core;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PieceIterator implements Iterator<AbstractSource> {
    public final ArrayDeque<RopeByteString> breadCrumbs;
    public AbstractSource next;

    public PieceIterator(ByteString byteString) {
        if (byteString instanceof RopeByteString) {
            RopeByteString ropeByteString = (RopeByteString) byteString;
            ArrayDeque<RopeByteString> arrayDeque = new ArrayDeque<>(ropeByteString.depth);
            this.breadCrumbs = arrayDeque;
            arrayDeque.push(ropeByteString);
            ByteString piece = ropeByteString.left;
            while (piece instanceof RopeByteString) {
                RopeByteString rope = (RopeByteString) piece;
                this.breadCrumbs.push(rope);
                piece = rope.left;
            }
            // The first leaf is held even when empty; only later leaves are skipped for being
            // empty.
            this.next = (AbstractSource) piece;
            return;
        }
        this.breadCrumbs = null;
        // With no stack, next() returns this string and then reports no more elements.
        this.next = (AbstractSource) byteString;
    }

    @Override
    public final AbstractSource next() {
        AbstractSource nextLeaf;
        AbstractSource current = this.next;
        if (current == null) {
            throw new NoSuchElementException();
        }
        // Find the next non-empty leaf to the right
        while (true) {
            ArrayDeque<RopeByteString> arrayDeque = this.breadCrumbs;
            if (arrayDeque == null || arrayDeque.isEmpty()) {
                nextLeaf = null;
                break;
            }
            // For rope(rope(A, B), C) the stack starts with inner on top of outer and A held.
            // next() pops inner and holds B, then pops outer and holds C, then finds the stack
            // empty and holds null.
            ByteString byteString = this.breadCrumbs.pop().right;
            while (byteString instanceof RopeByteString) {
                RopeByteString ropeByteString = (RopeByteString) byteString;
                this.breadCrumbs.push(ropeByteString);
                byteString = ropeByteString.left;
            }
            nextLeaf = (AbstractSource) byteString;
            if (!(nextLeaf.size2() == 0)) {
                break;
            }
        }
        this.next = nextLeaf;
        return current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }
}
