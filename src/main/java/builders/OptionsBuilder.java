/*
 * Mutable start state; a builder reads and overwrites the two positions, and the constructor sets
 * nothing.
 */
package builders;

// The clipping options a media item's builder starts from: the whole stream, from its start to its end.
public final class OptionsBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;

    // The argument only selects this constructor.
    public OptionsBuilder(int unused) {
    }
}
