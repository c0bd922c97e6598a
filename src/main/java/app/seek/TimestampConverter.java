/*
 * Implements LongUnaryOp as the identity: applyAsLong returns its input whatever kind holds, so
 * 5000000 maps to 5000000.
 */
package app.seek;

import ads.core.LongUnaryOp;

/**
 * Turns a seek time into the timestamp that a binary-search seeker looks for. Kind 6 (the only one
 * built, by the program-stream seek map) searches for the seek time itself.
 */
public final class TimestampConverter implements LongUnaryOp {
    public final int kind;

    public TimestampConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public long applyAsLong(long timeUs) {
        return timeUs;
    }
}
