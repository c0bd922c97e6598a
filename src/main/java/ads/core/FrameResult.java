/*
 * Carries the frame's first sample number; the constructor ignores kind.
 */
package ads.core;

/** The number read from a frame's header: the first sample of the frame. */
public final class FrameResult {
    public long value;

    public FrameResult(int kind) {
    }
}
