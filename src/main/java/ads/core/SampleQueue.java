/*
 * Buffers sample bytes in a chunked DataQueue and keeps per-sample metadata (timestamps, offsets,
 * sizes, flags, crypto data) in parallel ring-buffer arrays starting at firstIndex. Writers push
 * bytes with appendData or readSample, then call outputSample to record metadata for the bytes
 * just written, while setFormat records format changes keyed by absolute sample index. Readers
 * move readPosition with seekTo, check isReady, and discardToRead drops consumed samples and frees
 * DataQueue memory up to the returned byte offset. Metadata changes are synchronized on this
 * instance, but byte appends are not.
 */
package ads.core;

import android.os.Looper;
import android.util.Log;

import java.io.EOFException;
import java.util.Objects;

public final class SampleQueue implements TrackOutputSink {
    /**
     * Maps an absolute sample index (discardedCount plus a position in the buffer) to the format
     * in effect from that sample on.
     */
    public final RangeTable<SessionPair> formatHolders;
    public final ExecutorDefaults allocator;
    /**
     * Sample i of the buffer lives at array index (firstIndex + i) wrapped at capacity, in this
     * array and its parallel arrays.
     */
    public int[] sizes;
    public boolean waitingForKeyframe;
    /**
     * Count of samples dropped from the front since the last reset; adding it to a position gives
     * the absolute index used by formatHolders.
     */
    public int discardedCount;
    public long[] timestamps;
    public long lastReadTimestamp;
    public long largestQueuedTimestamp;
    public SampleFormat upstreamFormat;
    public long largestDiscardedTimestamp;
    public DrmSession drmSession;
    public ChunkKey[] cryptoData;
    /**
     * When set, outputSample drops samples older than lastReadTimestamp and forces the keyframe
     * bit on the rest.
     */
    public boolean isVideo;
    public int[] cryptoIndices;
    public CacheMarker listener;
    public int firstIndex;
    public int[] flags;
    public long[] offsets;
    public boolean hasEncryptedFlag;
    public boolean warnedMissingKeyframe;
    public SampleFormat downstreamFormat;
    /**
     * Number of samples currently held; readPosition always stays between 0 and this value.
     */
    public int length;
    public boolean upstreamFormatRequired;
    public int capacity;
    public final DataQueue dataQueue;
    public int readPosition;
    public final WebViewEventSender infoQueue;

    public SampleQueue(ObjectPool pool, Looper looper, ExecutorDefaults allocator, ListenerRegistry3 registry) {
        super();
        this.allocator = allocator;
        this.dataQueue = new DataQueue(pool);
        this.infoQueue = new WebViewEventSender(2);
        // Arrays start with room for 1000 samples and grow by 1000 whenever length reaches
        // capacity.
        this.capacity = 1000;
        this.sizes = new int[1000];
        this.cryptoIndices = new int[1000];
        this.offsets = new long[1000];
        this.timestamps = new long[1000];
        this.flags = new int[1000];
        this.cryptoData = new ChunkKey[1000];
        this.formatHolders = new RangeTable<>(DefaultProvider2.INSTANCE);
        // Long.MIN_VALUE marks that no timestamp has been seen yet.
        this.lastReadTimestamp = -9223372036854775808L;
        this.largestDiscardedTimestamp = -9223372036854775808L;
        this.largestQueuedTimestamp = -9223372036854775808L;
        this.upstreamFormatRequired = true;
        // Samples are dropped until one arrives with keyframe bit 1 set.
        this.waitingForKeyframe = true;
    }

    @Override
    public final void consumeData(ByteReader data, int byteCount) {
        this.appendData(data, byteCount, 0);
    }

    public final boolean isSampleReady(int relativeIndex) {
        DrmSession session = this.drmSession;
        boolean ready = false;
        if (session != null) {
            if ((this.flags[relativeIndex] & 1073741824) == 0) {
                return false;
            }
        } else {
            ready = true;
        }

        return ready;
    }

    /**
     * Clears all samples and metadata and returns every byte chunk to the pool, leaving a single
     * empty node at position 0.
     */
    public final void reset(boolean resetFormat) {
        DataQueue queue = this.dataQueue;
        MemoryNode node = queue.firstNode;
        int index = 0;
        // Hand every filled chunk from the first node up to the write node back to the pool.
        if (node.initialized) {
            MemoryNode writeNode = queue.writeNode;
            int extra = writeNode.initialized ? 1 : 0;
            // Chunks hold 65536 bytes, so a first node at 0 and an initialized write node at
            // 131072 give 2 + 1 = 3 chunks to release.
            int chunkCount = (int) (writeNode.startPosition - node.startPosition) / 65536 + extra;
            ByteHolder[] chunks = new ByteHolder[chunkCount];
            int chunkIndex = 0;
            while (chunkIndex < chunkCount) {
                chunks[chunkIndex] = (ByteHolder) node.chunk;
                node.chunk = null;
                MemoryNode next = (MemoryNode) node.next;
                node.next = null;
                chunkIndex++;
                node = next;
            }
            queue.chunkPool.releaseAll(chunks);
        }
        MemoryNode first = new MemoryNode(0L, 2);
        queue.firstNode = first;
        queue.readNode = first;
        queue.writeNode = first;
        queue.total = 0L;
        queue.chunkPool.trim();
        this.length = 0;
        this.discardedCount = 0;
        this.firstIndex = 0;
        this.readPosition = 0;
        this.waitingForKeyframe = true;
        this.lastReadTimestamp = -9223372036854775808L;
        this.largestDiscardedTimestamp = -9223372036854775808L;
        this.largestQueuedTimestamp = -9223372036854775808L;
        this.hasEncryptedFlag = false;
        RangeTable<SessionPair> table = this.formatHolders;
        for (; index < table.values.size(); index++) {
            Constants2 handle = table.values.valueAt(index).second;
            int mode = Constants2.INITIAL_VALUE;
        }

        table.lastIndex = -1;
        table.values.clear();
        // Without resetFormat the downstream format is kept, so samples written later still have a
        // format to record.
        if (resetFormat) {
            this.downstreamFormat = null;
            this.upstreamFormatRequired = true;
        }
    }

    @Override
    public final int readSample(StreamReader3 streamReader, int bytes, boolean allowEndOfInput, int part) {
        try {
            DataQueue queue = this.dataQueue;
            int chunkLength = queue.preAppend(bytes);
            MemoryNode node = queue.writeNode;
            int totalBytesRead = streamReader.read(((ByteHolder) node.chunk).data,
                    node.translateOffset(queue.total), chunkLength);
            // A result of -1 means the stream ended: it is reported as -1 only when
            // allowEndOfInput is set, otherwise it raises EOFException.
            if (totalBytesRead == -1) {
                if (allowEndOfInput) {
                    return -1;
                }

                throw new EOFException();
            }

            queue.advance(totalBytesRead);
            return totalBytesRead;
        } catch (Throwable thrown) {
            // Rethrows unchanged through sneakyThrow, so checked exceptions from the reader escape
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Drops every sample before readPosition; with nothing read, -1 goes to discardTo instead of a
     * byte offset.
     */
    public final void discardToRead() {
        DataQueue queue = this.dataQueue;
        long position;
        synchronized (this) {
            int count = this.readPosition;
            position = count == 0 ? -1L : this.discardUpstreamSamples(count);
        }

        // The byte queue is trimmed after the lock is released, using the offset worked out inside
        // it.
        queue.discardTo(position);
    }

    /**
     * Rewinds to the first held sample, then moves readPosition to the last keyframe at or before
     * the timestamp.
     */
    public final boolean seekTo(long timestamp, boolean allowBeyondBuffer) {
        synchronized (this) {
            synchronized (this) {
                this.readPosition = 0;
                DataQueue queue = this.dataQueue;
                queue.readNode = queue.firstNode;
            }
            int relativeIndex = this.getRelativeIndex(0);
            boolean found;
            // Fails when the buffer is empty, the timestamp is before the first sample, or it is
            // past the largest queued one without allowBeyondBuffer.
            if (!this.hasNextSample() || timestamp < this.timestamps[relativeIndex]
                    || timestamp > this.largestQueuedTimestamp && !allowBeyondBuffer) {
                found = false;
            } else {
                int offset = this.searchSample(relativeIndex, this.length - this.readPosition, timestamp, true);
                if (offset == -1) {
                    found = false;
                } else {
                    // Recording the seek time makes outputSample drop later video samples older
                    // than it.
                    this.lastReadTimestamp = timestamp;
                    this.readPosition += offset;
                    found = true;
                }
            }

            return found;
        }
    }

    /**
     * Walks up to count samples from relativeIndex, wrapping at capacity, and returns the step
     * offset of the last qualifying sample whose timestamp does not exceed the target, or -1 if
     * none qualifies. With timestamps 10, 20, 30 that are all keyframes and a target of 25, step 1
     * matches and step 2 breaks, so the result is 1.
     */
    public final int searchSample(int relativeIndex, int count, long timestamp, boolean keyframeOnly) {
        int result = -1;
        int step;
        for (step = 0; step < count; ++step) {
            long sampleTimestamp = this.timestamps[relativeIndex];
            if (sampleTimestamp > timestamp) {
                break;
            }

            if (!keyframeOnly || (this.flags[relativeIndex] & 1) != 0) {
                result = step;
                // An exact match cannot be beaten, so the walk stops there.
                if (sampleTimestamp == timestamp) {
                    break;
                }
            }

            ++relativeIndex;
            if (relativeIndex == this.capacity) {
                relativeIndex = 0;
            }
        }

        return result;
    }

    /**
     * With no unread sample, the result is true when isLastNode or hasEncryptedFlag is set, false
     * when there is no downstream format or it is the upstream format, and true otherwise. With an
     * unread sample, it is true when that sample's format differs from upstreamFormat, and
     * otherwise isSampleReady decides.
     */
    public final synchronized boolean isReady(boolean isLastNode) {
        boolean hasNext = this.hasNextSample();
        boolean contains = true;
        if (!hasNext) {
            if (!isLastNode && !this.hasEncryptedFlag) {
                SampleFormat format = this.downstreamFormat;
                if (format != null) {
                    if (format == this.upstreamFormat) {
                        return false;
                    }
                } else {
                    contains = false;
                }
            }

            return contains;
        }

        // Compares by reference, which depends on setFormat reusing the table's last format
        // instance.
        if (this.formatHolders.getValue(this.discardedCount + this.readPosition).first != this.upstreamFormat) {
            return true;
        }

        return this.isSampleReady(this.getRelativeIndex(this.readPosition));
    }

    @Override
    public final int readData(StreamReader3 streamReader, int datapacket, boolean allowEndOfInput) {
        return this.readSample(streamReader, datapacket, allowEndOfInput, 0);
    }

    @Override
    public final void appendData(ByteReader data, int byteCount, int part) {
        DataQueue queue = this.dataQueue;
        // Copies in passes of the length preAppend returns, into the current write chunk each
        // time, until byteCount bytes are stored.
        while (byteCount > 0) {
            int chunkLength = queue.preAppend(byteCount);
            MemoryNode node = queue.writeNode;
            data.readBytes(((ByteHolder) node.chunk).data, node.translateOffset(queue.total), chunkLength);
            byteCount -= chunkLength;
            queue.advance(chunkLength);
        }
    }

    /**
     * Records metadata for a sample whose bytes are already in the queue: flag is its timestamp,
     * sampleOffset its size, and bytesLeft the bytes written after it.
     */
    @Override
    public final void outputSample(long flag, int sampleFlags, int sampleOffset, int bytesLeft, ChunkKey chunkKey) {
        int keyframe = sampleFlags & 1;
        if (this.waitingForKeyframe) {
            if (keyframe == 0) {
                return;
            }

            this.waitingForKeyframe = false;
        }

        // Video samples older than the last seek are dropped, and non-keyframes are marked as
        // keyframes, with one warning per format.
        if (this.isVideo) {
            if (flag < this.lastReadTimestamp) {
                return;
            }

            if (keyframe == 0) {
                if (!this.warnedMissingKeyframe) {
                    String formatText = String.valueOf(this.downstreamFormat);
                    Log.w(text.StringDecoder.decode("", ""),
                            text.StringDecoder.decode("", "").concat(formatText));
                    this.warnedMissingKeyframe = true;
                }

                sampleFlags |= 1;
            }
        }

        // The sample starts this many bytes back from the write end; total 5000, size 1000 and
        // bytesLeft 200 give offset 3800.
        long offset = this.dataQueue.total - sampleOffset - bytesLeft;
        synchronized (this) {
            int lastIndex = this.length;
            if (lastIndex > 0) {
                lastIndex--;
                int lastRelativeIndex = this.getRelativeIndex(lastIndex);
                // The condition passed here is that the previous sample ends no later than this
                // one starts.
                com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(
                        this.offsets[lastRelativeIndex] + this.sizes[lastRelativeIndex] <= offset);
            }

            // Only the latest sample's bit is kept, and isReady reads it when no unread samples
            // remain.
            this.hasEncryptedFlag = (536870912 & sampleFlags) != 0;
            this.largestQueuedTimestamp = Math.max(this.largestQueuedTimestamp, flag);
            int relativeIndex = this.getRelativeIndex(this.length);
            this.timestamps[relativeIndex] = flag;
            this.offsets[relativeIndex] = offset;
            this.sizes[relativeIndex] = sampleOffset;
            this.flags[relativeIndex] = sampleFlags;
            this.cryptoData[relativeIndex] = chunkKey;
            this.cryptoIndices[relativeIndex] = 0;
            // A table entry is added only when the format changes, keyed by this sample's absolute
            // index; setFormat must already have given a downstream format, or requireNonNull
            // throws.
            if (this.formatHolders.values.size() == 0 || !this.formatHolders.getLast().first.equals(this.downstreamFormat)) {
                int kind = Constants2.INITIAL_VALUE;
                DefaultSink sink = DefaultSink.INSTANCE;
                RangeTable<SessionPair> table = this.formatHolders;
                int key = this.discardedCount + this.length;
                SampleFormat format = this.downstreamFormat;
                Objects.requireNonNull(format);
                table.append(key, new SessionPair(format, sink));
            }

            ++this.length;
            // The ring buffers are full: grow them and unwrap the contents to start at index 0.
            if (this.length == this.capacity) {
                int newCapacity = this.capacity + 1000;
                int[] newCryptoIndices = new int[newCapacity];
                long[] newOffsets = new long[newCapacity];
                long[] newTimestamps = new long[newCapacity];
                int[] newFlags = new int[newCapacity];
                int[] newSizes = new int[newCapacity];
                ChunkKey[] newCryptoData = new ChunkKey[newCapacity];
                int tailLength = this.capacity - this.firstIndex;
                System.arraycopy(this.offsets, this.firstIndex, newOffsets, 0, tailLength);
                System.arraycopy(this.timestamps, this.firstIndex, newTimestamps, 0, tailLength);
                System.arraycopy(this.flags, this.firstIndex, newFlags, 0, tailLength);
                System.arraycopy(this.sizes, this.firstIndex, newSizes, 0, tailLength);
                System.arraycopy(this.cryptoData, this.firstIndex, newCryptoData, 0, tailLength);
                System.arraycopy(this.cryptoIndices, this.firstIndex, newCryptoIndices, 0, tailLength);
                int headLength = this.firstIndex;
                System.arraycopy(this.offsets, 0, newOffsets, tailLength, headLength);
                System.arraycopy(this.timestamps, 0, newTimestamps, tailLength, headLength);
                System.arraycopy(this.flags, 0, newFlags, tailLength, headLength);
                System.arraycopy(this.sizes, 0, newSizes, tailLength, headLength);
                System.arraycopy(this.cryptoData, 0, newCryptoData, tailLength, headLength);
                System.arraycopy(this.cryptoIndices, 0, newCryptoIndices, tailLength, headLength);
                this.offsets = newOffsets;
                this.timestamps = newTimestamps;
                this.flags = newFlags;
                this.sizes = newSizes;
                this.cryptoData = newCryptoData;
                this.cryptoIndices = newCryptoIndices;
                this.firstIndex = 0;
                this.capacity = newCapacity;
            }
        }
    }

    /**
     * Stores the new downstream format and recomputes isVideo only when it differs from the
     * current one.
     */
    @Override
    public final void setFormat(SampleFormat format) {
        boolean changed;
        synchronized (this) {
            changed = false;
            this.upstreamFormatRequired = false;
            if (!BuildInfo2.areEqual(format, this.downstreamFormat)) {
                // An equal format already in the table reuses that instance, so reference checks
                // against the stored format still match.
                SampleFormat chosen = this.formatHolders.values.size() != 0
                        && this.formatHolders.getLast().first.equals(format) ? this.formatHolders.getLast().first : format;
                this.downstreamFormat = chosen;
                SampleFormat current = this.downstreamFormat;
                this.isVideo = StringNormalizer.isVideoType(current.sampleMimeType, current.codecs);
                this.warnedMissingKeyframe = false;
                changed = true;
            }
        }

        // The listener is notified outside the lock, and only when the format actually changed.
        CacheMarker marker = this.listener;
        if (marker != null && changed) {
            com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 target =
                    (com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2) marker;
            target.O〇.post(target.〇o8OOoO0);
        }
    }

    /**
     * Removes the first count samples and returns the byte offset the queue can be freed up to.
     * Scanning back from the last removed sample to the nearest keyframe gives the largest removed
     * timestamp: removing 0 (key), 33 and 66 scans 66, 33, 0 and records 66.
     */
    public final long discardUpstreamSamples(int count) {
        long previousLargest = this.largestDiscardedTimestamp;
        long largest = Long.MIN_VALUE;
        int index = 0;
        if (count != 0) {
            int relativeIndex = this.getRelativeIndex(count - 1);
            for (int step = 0; step < count; step++) {
                largest = Math.max(largest, this.timestamps[relativeIndex]);
                if ((this.flags[relativeIndex] & 1) != 0) {
                    break;
                }

                if (--relativeIndex == -1) {
                    relativeIndex = this.capacity - 1;
                }
            }
        }

        this.largestDiscardedTimestamp = Math.max(previousLargest, largest);
        this.length -= count;
        int discarded = this.discardedCount += count;
        int first = this.firstIndex + count;
        this.firstIndex = first;
        int currentCapacity = this.capacity;
        if (first >= currentCapacity) {
            this.firstIndex = first - currentCapacity;
        }

        // A read position inside the removed range is clamped to the new first sample.
        if ((this.readPosition -= count) < 0) {
            this.readPosition = 0;
        }

        RangeTable<SessionPair> table = this.formatHolders;
        int nextIndex;
        for (; index < table.values.size() - 1; index = nextIndex) {
            nextIndex = index + 1;
            // Entries are dropped while the next entry's key is at or below the removed count, so
            // the entry covering the new first sample stays: keys 0 and 50 with 60 removed drop
            // key 0, but with 40 removed they drop nothing.
            if (discarded < table.values.keyAt(nextIndex)) {
                break;
            }

            Constants2 handle = table.values.valueAt(index).second;
            int mode = Constants2.INITIAL_VALUE;
            table.values.removeAt(index);
            int cached = table.lastIndex;
            if (cached > 0) {
                cached--;
                table.lastIndex = cached;
            }
        }

        // When the buffer is empty, the freed offset is the end of the last removed sample, found
        // at the slot before firstIndex with wrap-around.
        if (this.length == 0) {
            int start = this.firstIndex;
            int lastRelativeIndex = (start == 0 ? this.capacity : start) - 1;
            return this.offsets[lastRelativeIndex] + this.sizes[lastRelativeIndex];
        }

        return this.offsets[this.firstIndex];
    }

    /**
     * Makes the format the upstream one and writes the holder a copy whose cryptoType is 1 when
     * drmInitData is present, else 0, along with the current session.
     */
    public final void updateDrmSession(SampleFormat format,
            com.google.android.gms.internal.ads.u30078o00u3007_2 formatHolder) {
        SampleFormat previous = this.upstreamFormat;
        DrmSession session = null;
        com.google.android.gms.internal.ads.u3007O00_2 previousInitData = previous == null ? null : previous.drmInitData;
        this.upstreamFormat = format;
        com.google.android.gms.internal.ads.u3007O00_2 newInitData = format.drmInitData;
        int cryptoType = format.drmInitData != null ? 1 : 0;
        FormatBuilder builder = new FormatBuilder(format);
        builder.cryptoType = cryptoType;
        formatHolder.〇O8O00oo〇 = new SampleFormat(builder);
        formatHolder.〇oO00O = this.drmSession;
        // The session is replaced only for the first format or when the init data changes: a new
        // DrmSession if init data is present, otherwise null.
        if (previous != null && BuildInfo2.areEqual(previousInitData, newInitData)) {
            return;
        }

        if (format.drmInitData != null) {
            session = new DrmSession(new SessionFailure(new SessionFailureCause()));
        }

        this.drmSession = session;
        formatHolder.〇oO00O = session;
    }

    /**
     * Returns null until setFormat runs after construction or a reset that clears the format.
     */
    public final synchronized SampleFormat getLastFormat() {
        SampleFormat format = this.upstreamFormatRequired ? null : this.downstreamFormat;
        return format;
    }

    public final boolean hasNextSample() {
        return this.readPosition != this.length;
    }

    /**
     * Maps a position to an array index by adding firstIndex and wrapping once; capacity 1000,
     * firstIndex 900 and position 150 give 50.
     */
    public final int getRelativeIndex(int offset) {
        offset += this.firstIndex;
        if (offset < this.capacity) {
            return offset;
        }

        return offset - this.capacity;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
