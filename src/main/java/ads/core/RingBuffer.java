/*
 * Keeps a growable circular queue of timed entries in parallel arrays, where head is the oldest
 * slot, tail is the next free slot and count is the number of entries held. Every method locks the
 * instance. append drops entries until one with bit 0 of its kind set arrives, fails while
 * released is true, and unrolls the ring into arrays 1000 slots larger when it fills.
 * skipToKeyframeBefore moves head forward past entries, and clear resets the indices so that the
 * next kept entry again needs bit 0.
 */
package ads.core;

import com.google.android.gms.common.internal.Preconditions;

public final class RingBuffer {
    public int tail;
    public int kinds[];
    public long[] timestamps;
    /**
     * append fails its state check while this is true, and it starts out true.
     */
    public boolean released = true;
    public int capacity = 1000;
    public int head;
    /**
     * Running total of the entries skipped by skipToKeyframeBefore since the last clear.
     */
    public int generation;
    public int[] states;
    public long[] sequences;
    public int count;
    public int[] codes;
    public Owner[] owners;
    public ByteArrayKey[] entries;
    /**
     * Stamped into owners for each entry appended.
     */
    public Owner owner;
    /**
     * Both start at Long.MIN_VALUE, meaning none seen, so getLargestTimestamp can simply take
     * their max.
     */
    public long lastFlushed = Long.MIN_VALUE;
    public long maxTimestamp = Long.MIN_VALUE;

    public final synchronized boolean hasEntries() {
        return this.count != 0;
    }

    public RingBuffer() {
        this.timestamps = new long[1000];
        this.kinds = new int[1000];
        this.codes = new int[1000];
        this.sequences = new long[1000];
        this.states = new int[1000];
        this.entries = new ByteArrayKey[1000];
        this.owners = new Owner[1000];
    }

    public boolean initial = true;

    public final void append(long timestamp, int eventType, long id, int dataType, ByteArrayKey metadata) {
        synchronized (this) {
            // Until the first entry with bit 0 set arrives, entries are dropped.
            if (initial) {
                if ((eventType & 1) == 0)
                    return;
                initial = false;
            }
            Preconditions.checkState(!released);
            synchronized (this) {
                maxTimestamp = Math.max(maxTimestamp, timestamp);
            }

            // Writes every parallel array at tail, so one index names one entry across all of
            // them; each new entry's state starts at 0.
            timestamps[tail] = timestamp;
            sequences[tail] = id;
            codes[tail] = dataType;
            kinds[tail] = eventType;
            entries[tail] = metadata;
            owners[tail] = owner;
            states[tail] = 0;

            int updatedCount = count + 1;
            this.count = updatedCount;
            if (updatedCount == capacity) {
                // Full: grow by 1000 and unroll so the oldest entry lands at index 0.
                int newCapacity = capacity + 1000;
                int[] newTraceState = new int[newCapacity];
                long[] newIds = new long[newCapacity];
                long[] newTimestamps = new long[newCapacity];
                int[] newThreadTypes = new int[newCapacity];
                int[] newTraceTypes = new int[newCapacity];
                ByteArrayKey[] newTags = new ByteArrayKey[newCapacity];
                Owner[] newGenerationIds = new Owner[newCapacity];
                // Example: with capacity 1000 and head 300, slots 300 to 999 (remaining 700) go to
                // 0 to 699, then slots 0 to 299 go to 700 to 999. tail becomes 1000, the first
                // free slot of the 2000-slot arrays. The ring is full at this point, so tail
                // equals head and this order puts the oldest entry first.
                final int remaining = this.capacity - this.head;
                final int headIndex = this.head;
                System.arraycopy(this.sequences, headIndex, newIds, 0, remaining);
                System.arraycopy(this.timestamps, this.head, newTimestamps, 0, remaining);
                System.arraycopy(this.kinds, this.head, newThreadTypes, 0, remaining);
                System.arraycopy(this.codes, this.head, newTraceTypes, 0, remaining);
                System.arraycopy(this.entries, this.head, newTags, 0, remaining);
                System.arraycopy(this.owners, this.head, newGenerationIds, 0, remaining);
                System.arraycopy(this.states, this.head, newTraceState, 0, remaining);
                System.arraycopy(this.sequences, 0, newIds, remaining, headIndex);
                System.arraycopy(this.timestamps, 0, newTimestamps, remaining, headIndex);
                System.arraycopy(this.kinds, 0, newThreadTypes, remaining, headIndex);
                System.arraycopy(this.codes, 0, newTraceTypes, remaining, headIndex);
                System.arraycopy(this.entries, 0, newTags, remaining, headIndex);
                System.arraycopy(this.owners, 0, newGenerationIds, remaining, headIndex);
                System.arraycopy(this.states, 0, newTraceState, remaining, headIndex);
                this.sequences = newIds;
                this.timestamps = newTimestamps;
                this.kinds = newThreadTypes;
                this.codes = newTraceTypes;
                this.entries = newTags;
                this.owners = newGenerationIds;
                this.states = newTraceState;
                this.head = 0;
                this.tail = this.capacity;
                this.count = this.capacity;
                this.capacity = newCapacity;
            } else {
                // When the ring is not full, tail advances and wraps to 0 at the end of the
                // arrays.
                int newTail = this.tail + 1;
                this.tail = newTail;
                if (newTail == this.capacity) {
                    this.tail = 0;
                }
            }
        }
    }

    /** Drops every queued entry; the next entry kept must have bit 0 (a key frame) set. */
    public final synchronized void clear() {
        // Only the indices reset; stale array contents are overwritten by later appends. The
        // timestamps handled by resetTimestamps are left untouched.
        this.generation = 0;
        this.head = 0;
        this.tail = 0;
        this.count = 0;
        this.initial = true;
    }

    /** Forgets the largest timestamps seen, as when the queue starts over. */
    public final synchronized void resetTimestamps() {
        this.lastFlushed = Long.MIN_VALUE;
        this.maxTimestamp = Long.MIN_VALUE;
    }

    /** The largest timestamp queued or already read, or {@link Long#MIN_VALUE}. */
    public final synchronized long getLargestTimestamp() {
        return Math.max(this.lastFlushed, this.maxTimestamp);
    }

    /**
     * Skips the entries before the last key frame (bit 0) at or before {@code timestamp}; returns the
     * position (sequence) of that entry, or -1 when there is none or the time is past the queue and
     * {@code allowBeyond} is false.
     */
    public final synchronized long skipToKeyframeBefore(long timestamp, boolean allowBeyond) {
        // An empty queue, or a time before the oldest entry, finds nothing.
        if (this.count == 0 || timestamp < this.timestamps[this.head]) {
            return -1L;
        }
        if (timestamp > this.maxTimestamp && !allowBeyond) {
            return -1L;
        }
        int skipped = 0;
        int toKeyframe = -1;
        int index = this.head;
        // Scans from the oldest entry, stops at the first later timestamp and remembers the offset
        // of the last key-flagged entry seen, so this relies on timestamps being in order.
        // Example: times 10 (key), 20, 30 (key) and 40 with timestamp 35 give toKeyframe 2.
        while (skipped < this.count) {
            if (this.timestamps[index] > timestamp) {
                break;
            }
            if ((this.kinds[index] & 1) != 0) {
                toKeyframe = skipped;
            }
            index = (index + 1) % this.capacity;
            skipped++;
        }
        if (toKeyframe == -1) {
            return -1L;
        }
        // Drops the entries before the key frame, so head then points at that entry and its
        // sequence is returned; in the example, two entries go and the sequence of the entry at 30
        // comes back.
        this.count -= toKeyframe;
        this.head = (this.head + toKeyframe) % this.capacity;
        this.generation += toKeyframe;
        return this.sequences[this.head];
    }

}
