/*
 * Mutable byte position that an extractor fills in for its caller.
 */
package ads.core;

/** Where an extractor asks the stream to continue: a byte position. */
public final class PositionHolder {
    public long position;

    public PositionHolder() {
    }

    public PositionHolder(int kind) {
    }
}
