/*
 * Accepts a track's sample bytes and sample records from an extractor and keeps them for reading:
 * bytes go into the DataQueue at its running total, and outputSample turns that total back into
 * each sample's start position before appending the record to the RingBuffer. The state flag gates
 * every write path, so a disabled queue consumes input and records nothing. The RingBuffer doubles
 * as the lock for the format owner and its released flag, which setFormat writes and getOwner
 * reads. setEnabled always empties the queue; reset empties it only on the change from enabled to
 * disabled.
 */
package ads.core;

import java.io.EOFException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One track's queue of samples in an {@link ExtractorPeriod}, written by the track's extractor: the
 * sample bytes go to a {@link DataQueue} over the period's pool; each sample's time, flags, position,
 * size and key go to a {@link RingBuffer}, whose latest format is the track's format once known. A
 * queue is enabled while its track is selected; a disabled queue reads past what it is given and
 * keeps nothing.
 */
public class FooterInfo implements TrackOutputSink {
    public static final int STATE_ENABLED = 0;
    public static final int STATE_DISABLED = 2;

    public final ObjectPool allocator;
    public final DataQueue dataQueue;
    public final RingBuffer buffer = new RingBuffer();
    public final AtomicInteger state = new AtomicInteger(STATE_ENABLED);
    /** The period that reads the queue, told when the format changes (an {@link ExtractorPeriod}). */
    public FormatChangeListener owner;
    /** The latest format written. */
    public SampleFormat sampleFormat;
    /** The position in the stream up to which read data was dropped. */
    public long droppedPosition;
    /**
     * Scratch space for bytes read while disabled; its 4096-byte size caps how much one readSample
     * call consumes then.
     */
    private final byte[] skipBuffer = new byte[4096];

    public FooterInfo(ObjectPool allocator) {
        this.allocator = allocator;
        this.dataQueue = new DataQueue(allocator);
    }

    /** The format of the samples being queued, or null while none is known. */
    public Owner getOwner() {
        // Same lock setFormat holds, so released and owner are read as a pair; a released buffer
        // reports no owner even when one is set.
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
        // Clears only when the queue was enabled, so a repeated reset leaves an already disabled
        // queue alone.
        if (state.getAndSet(STATE_DISABLED) == STATE_ENABLED) {
            clear();
        }
    }

    private void clear() {
        // Drops the sample records, then all bytes up to the running total, and makes that total
        // the drop point that seekTo never moves below.
        buffer.clear();
        dataQueue.discardTo(dataQueue.total);
        droppedPosition = dataQueue.total;
    }

    private boolean enabled() {
        return state.get() == STATE_ENABLED;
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
        // Kept monotonic: with a drop point at 5000 and a key frame at 3000, the drop point stays
        // 5000 and no discarded bytes come back.
        droppedPosition = Math.max(droppedPosition, position);
        dataQueue.discardTo(droppedPosition);
        return true;
    }

    public long getLargestQueuedTimestampUs() {
        return buffer.getLargestTimestamp();
    }

    @Override
    public void setFormat(SampleFormat format) {
        boolean changed;
        synchronized (buffer) {
            // Null marks the buffer released, so getOwner reports null, but keeps sampleFormat, so
            // setting the same format again later counts as no change.
            if (format == null) {
                buffer.released = true;
                return;
            }
            buffer.released = false;
            changed = !format.equals(sampleFormat);
            if (changed) {
                sampleFormat = format;
                buffer.owner = new Owner(format);
            }
        }
        // Told after the lock is left, so the listener's work never runs while holding buffer;
        // with no owner, nobody is told.
        if (changed && owner != null) {
            owner.onUpstreamFormatChanged(format);
        }
    }

    @Override
    public int readSample(StreamReader3 input, int length, boolean allowEndOfInput, int part) {
        try {
            int bytesRead;
            // Disabled: reads at most 4096 bytes and throws them away, so the return can be
            // smaller than length.
            if (!enabled()) {
                bytesRead = input.read(skipBuffer, 0, Math.min(length, skipBuffer.length));
            } else {
                // The read length is what preAppend returns for the requested length, and the
                // bytes land in the write node's array at the offset translateOffset gives for the
                // running total.
                int chunkLength = dataQueue.preAppend(length);
                MemoryNode node = dataQueue.writeNode;
                bytesRead = input.read(((ByteHolder) node.chunk).data, node.translateOffset(dataQueue.total), chunkLength);
                // Advances only on real data, so end of input leaves the total untouched.
                if (bytesRead != -1) {
                    dataQueue.advance(bytesRead);
                }
            }
            // End of input gives -1 only when the caller allows it; otherwise it becomes an
            // EOFException.
            if (bytesRead == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return bytesRead;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as the EOFException above without declaring them;
            // the cast is erased, so the original throwable propagates unchanged.
            throw FooterInfo.<RuntimeException>sneakyThrow(thrown);
        }
    }

    @Override
    public int readData(StreamReader3 input, int length, boolean allowEndOfInput) {
        return readSample(input, length, allowEndOfInput, 0);
    }

    @Override
    public void appendData(ByteReader data, int length, int part) {
        if (!enabled()) {
            data.skipBytes(length);
            return;
        }
        // Loops because each step copies only the chunk length preAppend returns, advancing the
        // total by it until length is used up.
        while (length > 0) {
            int chunkLength = dataQueue.preAppend(length);
            MemoryNode node = dataQueue.writeNode;
            data.readBytes(((ByteHolder) node.chunk).data, node.translateOffset(dataQueue.total), chunkLength);
            length -= chunkLength;
            dataQueue.advance(chunkLength);
        }
    }

    @Override
    public void consumeData(ByteReader data, int length) {
        appendData(data, length, 0);
    }

    /** The sample of {@code size} bytes that ended {@code offset} bytes before the last byte written. */
    @Override
    public void outputSample(long timeUs, int flags, int size, int offset, ChunkKey key) {
        if (!enabled()) {
            return;
        }
        // Example: total 1000, size 200, offset 50 gives position 750, the sample filling 750 to
        // 949 with 50 later bytes already written after it.
        long position = dataQueue.total - size - offset;
        buffer.append(timeUs, flags, position, size, key == null ? null : new ByteArrayKey(key.bytes));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
