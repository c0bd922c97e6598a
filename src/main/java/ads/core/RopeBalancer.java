package ads.core;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Rebuilds a balanced rope from the pieces of byte strings: the balanced pieces go onto a stack whose
 * ropes grow in Fibonacci sizes, neighbours that are too short for their depth being joined.
 */
public final class RopeBalancer {
    public final ArrayDeque<ByteString> payload = new ArrayDeque<>();

    /** Pushes the balanced pieces of {@code root}, left to right. */
    public void insertNode(ByteString root) {
        if (root.isBalanced()) {
            insertBalanced(root);
        } else if (root instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) root;
            insertNode(rope.left);
            insertNode(rope.right);
        } else {
            throw new IllegalArgumentException(String.valueOf(root.getClass()));
        }
    }

    /** The depth whose Fibonacci size range holds {@code length}. */
    private static int depthFor(int length) {
        int depth = Arrays.binarySearch(RopeByteString.FIBONACCI, length);
        return depth < 0 ? -(depth + 1) - 1 : depth;
    }

    private void insertBalanced(ByteString piece) {
        int depth = depthFor(piece.size2());
        if (payload.isEmpty() || payload.peek().size2() >= RopeByteString.minLengthForDepth(depth + 1)) {
            payload.push(piece);
            return;
        }
        int minLength = RopeByteString.minLengthForDepth(depth);
        ByteString tree = payload.pop();
        while (!payload.isEmpty() && payload.peek().size2() < minLength) {
            tree = new RopeByteString(payload.pop(), tree);
        }
        tree = new RopeByteString(tree, piece);
        while (!payload.isEmpty()
                && payload.peek().size2() < RopeByteString.minLengthForDepth(depthFor(tree.size2()) + 1)) {
            tree = new RopeByteString(payload.pop(), tree);
        }
        payload.push(tree);
    }
}
