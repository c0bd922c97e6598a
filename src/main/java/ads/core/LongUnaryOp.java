/*
 * Maps one long value to another through applyAsLong.
 */
package ads.core;

public interface LongUnaryOp {
    long applyAsLong(long j);
}
