package ads.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One track's queue of samples in an {@link ExtractorPeriod}: the samples' times, flags and positions
 * are kept in a {@link RingBuffer}, whose latest format is the track's format once known. A queue is
 * enabled while its track is selected; disabling it drops what it holds.
 */
public class FooterInfo {
    public static final int STATE_ENABLED = 0;
    public static final int STATE_DISABLED = 2;

    public final ObjectPool allocator;
    public final RingBuffer buffer = new RingBuffer();
    public final AtomicInteger state = new AtomicInteger(STATE_ENABLED);
    /** The period that reads the queue (an {@link ExtractorPeriod}). */
    public Object owner;
    /** The position in the stream up to which read data was dropped. */
    public long droppedPosition;

    public FooterInfo(ObjectPool allocator) {
        this.allocator = allocator;
    }

    /** The format of the samples being queued, or null while none is known. */
    public Owner getOwner() {
        synchronized (buffer) {
            return buffer.released ? null : buffer.owner;
        }
    }

    /** Empties the queue and enables or disables it. */
    public void setEnabled(boolean enable) {
        state.getAndSet(enable ? STATE_ENABLED : STATE_DISABLED);
        clear();
        buffer.resetTimestamps();
    }

    /** Disables the queue, dropping what it holds. */
    public void reset() {
        if (state.getAndSet(STATE_DISABLED) == STATE_ENABLED) {
            clear();
        }
    }

    private void clear() {
        buffer.clear();
        droppedPosition = 0L;
    }

    /**
     * Moves the read position to the last key frame at or before {@code timeUs}; false (and nothing
     * moved) when the queue holds no such sample.
     */
    public boolean seekTo(long timeUs, boolean allowTimeBeyondBuffer) {
        long position = buffer.skipToKeyframeBefore(timeUs, allowTimeBeyondBuffer);
        if (position == -1L) {
            return false;
        }
        droppedPosition = Math.max(droppedPosition, position);
        return true;
    }

    public long getLargestQueuedTimestampUs() {
        return buffer.getLargestTimestamp();
    }
}
