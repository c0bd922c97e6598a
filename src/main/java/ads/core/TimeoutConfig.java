/*
 * An immutable pair set once in the constructor; both fields are final, so a changed tolerance
 * needs a new instance.
 */
package ads.core;

/** The live-offset tolerances of playback: the largest offset error played at normal speed and the step added on rebuffering (both in microseconds). */
public final class TimeoutConfig {
    public final long maxOffsetErrorUs;
    public final long offsetIncrementUs;

    public TimeoutConfig(long maxOffsetErrorUs, long offsetIncrementUs) {
        this.maxOffsetErrorUs = maxOffsetErrorUs;
        this.offsetIncrementUs = offsetIncrementUs;
    }
}
