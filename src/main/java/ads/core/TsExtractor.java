/*
 * Reads an MPEG transport stream packet by packet. read() fills a 9400-byte buffer (fifty 188-byte
 * packets) and aligns on the sync byte 71 (0x47). It then parses the 4-byte header, drops packets
 * that carry an error flag, have no payload, belong to an unregistered PID or repeat a counter,
 * and hands the rest to the Payload registered for the PID, beginning with the PAT reader on PID
 * 0. When isSeekable is set and the input length is known, read() first runs a stepwise duration
 * pass through durationReader, which scans up to 112800 bytes at the end and then at the start for
 * SCR values, and afterwards publishes a seek map once. read() returns 0 to continue, 1 when
 * positionHolder holds a position to move to, and -1 when input ends. seek() resets the clocks,
 * the buffer, the continuity state and every payload reader.
 */
package ads.core;

import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import app.strings.Strings;

import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
    public int mode;
    /**
     * When true, the next seekable read() resets the readers through seek(0, 0) and rewinds the
     * input to byte 0 before parsing.
     */
    public boolean pendingSeek;
    /**
     * Ensures the seek map is sent to the output only once.
     */
    public boolean seekMapOutput;
    /**
     * Counts bytes skipped while hunting for a sync byte, summed across calls that found no
     * complete packet after it; it returns to 0 once a whole packet follows the sync byte, and on
     * seek.
     */
    public int bytesSinceSync;
    /**
     * Enables the duration pass and seek-map handling in read(), and makes read() hand every
     * accepted packet to its payload reader.
     */
    public boolean isSeekable;
    /**
     * Created once a duration is known; while it is active it takes over read().
     */
    public ScrSeeker seeker;
    public final TaggedDispatcher pat;
    public final List<MonotonicClock> timestampTrackers;
    /**
     * Holds up to fifty 188-byte packets. The position marks the next unread byte and the limit
     * marks the end of valid data.
     */
    public final ByteReader buffer;
    public final SparseBooleanArray seenPids;
    public final SparseBooleanArray pidHasStartedPayload;
    /**
     * Maps each PID to the reader for its payload. PID 0 is always the PAT reader, and packets
     * whose PID is absent here are skipped.
     */
    public final SparseArray<Payload> payloadReaders;
    /**
     * Last 4-bit continuity counter seen for each PID, used to drop duplicates and to detect gaps;
     * it is cleared on seek.
     */
    public final SparseIntArray continuityCounters;
    /**
     * Searches windows of up to 112800 bytes (600 packets) for SCR values to estimate the
     * duration.
     */
    public final ScrTimestampReader durationReader;
    public ExtractorOutput extractorOutput;
    /**
     * PID searched for SCR values. It starts at -1, and while it is not positive the duration pass
     * skips the search.
     */
    public int pmt;

    /**
     * Sets up one MonotonicClock as the only timestamp tracker, an empty 9400-byte buffer and the
     * PAT reader on PID 0. The output remains the placeholder until init() is called.
     */
    public TsExtractor(int type, int flags, int timestampSearchBytes) {
        MonotonicClock monotonicClock = new MonotonicClock();
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(0);
        this.pat = taggedDispatcher;
        this.timestampTrackers = Collections.singletonList(monotonicClock);
        this.buffer = new ByteReader(new byte[9400], 0);
        this.seenPids = new SparseBooleanArray();
        this.pidHasStartedPayload = new SparseBooleanArray();
        this.payloadReaders = new SparseArray<>();
        this.continuityCounters = new SparseIntArray();
        this.durationReader = new ScrTimestampReader(112800);
        this.extractorOutput = ExtractorOutput.PLACEHOLDER;
        this.pmt = -1;
        this.seenPids.clear();
        this.payloadReaders.clear();
        SparseArray defaultPayloadReaders = new SparseArray<>();
        int size = defaultPayloadReaders.size();
        for (int i = 0; i < size; i++) {
            this.payloadReaders.put(defaultPayloadReaders.keyAt(i), (Payload) defaultPayloadReaders.valueAt(i));
        }
        // PID 0 carries the program association table, so its reader is always present; it
        // receives a callback object built around this extractor.
        this.payloadReaders.put(0, new PatReader(new androidx.appcompat.widget.o0o8u3007_2(this)));
    }

    @Override
    public final int read(StreamReader2 streamReader, PositionHolder positionHolder) throws ParserException2 {
        long length = streamReader.getLength();
        // The duration and seek-map steps run only in seekable mode; otherwise read() goes
        // straight to packet parsing.
        boolean tracksEnded = this.isSeekable;
        int result = 0;
        if (tracksEnded) {
            // -9223372036854775807 serves throughout as the "no value" marker for SCR values,
            // first timestamps and durations.
            long scr = -9223372036854775807L;
            // Without a known input length the duration pass is skipped entirely.
            if (length != -1L) {
                ScrTimestampReader timestampReader = this.durationReader;
                // While durationReader is not yet reading, each read() performs one step of the
                // pass and returns, so the caller keeps calling until the pass finishes.
                if (!timestampReader.isReading) {
                    int pcrPid = this.pmt;
                    // With no positive PID to search there is nothing to find, so seekToStart ends
                    // the pass.
                    if (pcrPid <= 0) {
                        timestampReader.seekToStart(streamReader);
                    } else {
                        if (!timestampReader.isStarted) {
                            long inputLength = streamReader.getLength();
                            // The end scan covers the last min(112800, length) bytes. For a
                            // 1,000,000-byte input that is bytes 887200 onward; for a 50,000-byte
                            // input it is the whole file.
                            int bytesToSearch = (int) Math.min(112800L, inputLength);
                            long searchStart = inputLength - bytesToSearch;
                            // If the input is not already at the window start, read() returns 1
                            // with the target in positionHolder, and the caller repositions and
                            // calls read() again.
                            if (streamReader.getPosition() != searchStart) {
                                positionHolder.position = searchStart;
                                return 1;
                            }
                            timestampReader.scratch.reset(bytesToSearch);
                            streamReader.resetPeekPosition();
                            byte[] scratchData = timestampReader.scratch.data;
                            ((BufferedStreamReader) streamReader).peekFullyAllowEnd(scratchData, 0, bytesToSearch, false);
                            ByteReader scratch = timestampReader.scratch;
                            int start = scratch.getPosition();
                            int end = scratch.getLimit();
                            // Walks backwards from the last full packet until one in a run of
                            // five synced packets carries a readable SCR.
                            int searchPosition = end - 188;
                            search:
                            while (searchPosition >= start) {
                                byte[] data = scratch.data;
                                int packetOffset = -4;
                                int syncCount = 0;
                                while (true) {
                                    if (packetOffset <= 4) {
                                        int index = packetOffset * 188 + searchPosition;
                                        // 71 is 0x47, the byte that begins every 188-byte packet;
                                        // requiring a run stops a stray 71 inside payload data
                                        // from passing as a packet start.
                                        if (index < start || index >= end || data[index] != 71) {
                                            syncCount = 0;
                                            packetOffset++;
                                            continue;
                                        }
                                        if (++syncCount != 5) {
                                            packetOffset++;
                                            continue;
                                        }
                                        long value = com.google.android.gms.internal.ads.oo0u3007OOu3007O8_2.〇o0〇o0(scratch,
                                                searchPosition, pcrPid);
                                        if (value != -9223372036854775807L) {
                                            scr = value;
                                            break;
                                        }
                                    }
                                    searchPosition--;
                                    continue search;
                                }
                                break;
                            }
                            // Stores the last SCR, or the marker, and records that the end scan is
                            // done, so the next call scans the start of the input.
                            timestampReader.scrUs = scr;
                            timestampReader.isStarted = true;
                        } else {
                            // Without an SCR near the end no duration can be computed, so the pass
                            // ends.
                            if (timestampReader.scrUs == -9223372036854775807L) {
                                timestampReader.seekToStart(streamReader);
                                return result;
                            }
                            // Both ends have been scanned: the duration is the last SCR minus the
                            // first, each converted to microseconds by the reader.
                            if (timestampReader.isSeeking) {
                                long firstScr = timestampReader.firstTimestampUs;
                                if (firstScr == -9223372036854775807L) {
                                    timestampReader.seekToStart(streamReader);
                                    return result;
                                }
                                long firstUs = timestampReader.reader.ptsToUs(firstScr);
                                long durationUs = timestampReader.reader.ptsToUs(timestampReader.scrUs) - firstUs;
                                timestampReader.lastTimestamp = durationUs;
                                // A negative difference is logged and the duration falls back to
                                // the unset marker.
                                if (durationUs < 0L) {
                                    StringBuilder builder = new StringBuilder(65)
                                            .append(Strings.decode("", "")).append(durationUs)
                                            .append(Strings.decode("", ""));
                                    Log.w(Strings.decode("", ""), builder.toString());
                                    timestampReader.lastTimestamp = -9223372036854775807L;
                                }
                                timestampReader.seekToStart(streamReader);
                                return result;
                            }
                            // Start scan: it covers the first min(112800, length) bytes from
                            // position 0, first asking the caller to rewind if the input is
                            // elsewhere.
                            int bytesToSearch = (int) Math.min(112800L, streamReader.getLength());
                            if (streamReader.getPosition() != 0L) {
                                positionHolder.position = 0L;
                                return 1;
                            }
                            timestampReader.scratch.reset(bytesToSearch);
                            streamReader.resetPeekPosition();
                            byte[] scratchData = timestampReader.scratch.data;
                            ((BufferedStreamReader) streamReader).peekFullyAllowEnd(scratchData, 0, bytesToSearch, false);
                            ByteReader scratch = timestampReader.scratch;
                            int searchPosition = scratch.getPosition();
                            int end = scratch.getLimit();
                            // Takes the SCR of the first synced packet that carries one.
                            for (; searchPosition < end; searchPosition++) {
                                // Unlike the end scan, no run of synced packets is required here;
                                // every 71 byte is tried until one yields an SCR.
                                if (scratch.data[searchPosition] == 71) {
                                    long value = com.google.android.gms.internal.ads.oo0u3007OOu3007O8_2.〇o0〇o0(scratch,
                                            searchPosition, pcrPid);
                                    if (value != -9223372036854775807L) {
                                        scr = value;
                                        break;
                                    }
                                }
                            }
                            timestampReader.firstTimestampUs = scr;
                            timestampReader.isSeeking = true;
                        }
                        result = 0;
                    }
                    // Returns 0 so the caller calls read() again for the next step.
                    return result;
                }
            }
            // Runs once after the pass. With a known duration it builds an ScrSeeker over the
            // whole input and publishes its seek map; otherwise it publishes a TimeSeekMap holding
            // the unset duration and 0.
            if (!this.seekMapOutput) {
                this.seekMapOutput = true;
                if (this.durationReader.getLastTimestamp() != -9223372036854775807L) {
                    ScrTimestampReader scrTimestampReader = this.durationReader;
                    this.seeker = new ScrSeeker(scrTimestampReader.reader, scrTimestampReader.getLastTimestamp(), length, this.pmt, 112800);
                    this.extractorOutput.setSeekMap((SeekMap) this.seeker.macHolder);
                } else {
                    this.extractorOutput.setSeekMap(new TimeSeekMap(this.durationReader.getLastTimestamp(), 0L));
                }
            }
            // Resets all readers through seek(0, 0), then returns 1 to rewind if the input is not
            // at byte 0.
            if (this.pendingSeek) {
                this.pendingSeek = false;
                seek(0L, 0L);
                if (streamReader.getPosition() != 0L) {
                    positionHolder.position = 0L;
                    return 1;
                }
            }
            ScrSeeker activeSeeker = this.seeker;
            // While the SCR seeker is working toward a target, it drives reading in place of
            // packet parsing.
            if (activeSeeker != null && activeSeeker.isActive()) {
                return this.seeker.read(streamReader, positionHolder);
            }
        }
        byte[] packetData = this.buffer.data;
        // When less than one packet of room remains, unread bytes are moved to the front. For
        // example, position 9300 with limit 9400 moves 100 bytes to index 0.
        if (9400 - this.buffer.getPosition() < 188) {
            int bytesLeft = this.buffer.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(packetData, this.buffer.getPosition(), packetData, 0, bytesLeft);
            }
            this.buffer.reset(packetData, bytesLeft);
        }
        // Reads until at least one full packet is buffered. If input ends first, read() returns
        // -1, so fewer than 188 trailing bytes are never parsed.
        while (this.buffer.bytesLeft() < 188) {
            int limit = this.buffer.getLimit();
            int read = streamReader.read(packetData, limit, 9400 - limit);
            if (read == -1) {
                return -1;
            }
            this.buffer.setLimit(limit + read);
        }
        int position = this.buffer.getPosition();
        int limit = this.buffer.getLimit();
        byte[] data = this.buffer.data;
        int syncPosition;
        // Skips forward to the next sync byte; any bytes before it are discarded.
        for (syncPosition = position; syncPosition < limit && data[syncPosition] != 71; syncPosition++) {
        }
        this.buffer.setPosition(syncPosition);
        int packetEnd = syncPosition + 188;
        if (packetEnd > limit) {
            this.bytesSinceSync = syncPosition - position + this.bytesSinceSync;
        } else {
            this.bytesSinceSync = 0;
        }
        int bufferLimit = this.buffer.getLimit();
        // Returns 0 without parsing, leaving the position on the sync byte so the next call tops
        // up the buffer from there.
        if (packetEnd > bufferLimit) {
            return 0;
        }
        // Header bits: 23 is the error flag, 22 marks a payload unit start, 8 to 20 hold the PID,
        // 5 means an adaptation field follows, 4 means a payload is present, and 0 to 3 hold the
        // continuity counter.
        int header = this.buffer.readInt();
        // Transport error indicator.
        if ((0x800000 & header) != 0) {
            this.buffer.setPosition(packetEnd);
            return 0;
        }
        int packetFlags;
        if ((0x400000 & header) != 0) {
            // Flag 1 marks the start of a payload unit; flag 2 is ORed in below when the
            // adaptation field sets its 0x40 random-access bit.
            packetFlags = 1;
        } else {
            packetFlags = 0;
        }
        int pid = header >> 8 & 0x1fff;
        int adaptationFieldExists = header & 0x20;
        Payload payloadReader;
        if ((header & 0x10) != 0) {
            payloadReader = this.payloadReaders.get(pid);
        } else {
            payloadReader = null;
        }
        // Packets with no payload, or with a PID that has no registered reader, are skipped whole.
        if (payloadReader == null) {
            this.buffer.setPosition(packetEnd);
            return 0;
        }
        int continuityCounter = header & 0xf;
        // The default of counter minus 1 makes a PID's first packet look in sequence. For a first
        // counter of 0 the default is -1, and (-1 + 1) & 0xf is 0, so no reset happens.
        int previousCounter = this.continuityCounters.get(pid, continuityCounter - 1);
        this.continuityCounters.put(pid, continuityCounter);
        // A repeated counter marks a duplicate packet.
        if (previousCounter == continuityCounter) {
            this.buffer.setPosition(packetEnd);
            return 0;
        }
        // The counter wraps at 16, so 15 followed by 0 is in sequence; any other jump calls seek()
        // on the payload reader.
        if (continuityCounter != (previousCounter + 1 & 0xf)) {
            payloadReader.seek();
        }
        if (adaptationFieldExists != 0) {
            // adaptationFieldLength includes the flags byte read next, which is why only length
            // minus 1 bytes are skipped afterwards.
            int adaptationFieldLength = this.buffer.readUnsignedByte();
            packetFlags |= (this.buffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
            this.buffer.skipBytes(adaptationFieldLength - 1);
        }
        boolean wereTracksEnded = this.isSeekable;
        if (wereTracksEnded || !this.pidHasStartedPayload.get(pid, false)) {
            // Narrowing the limit to packetEnd keeps the payload reader from reading into the next
            // packet; the full limit is restored afterwards.
            this.buffer.setLimit(packetEnd);
            payloadReader.consume(this.buffer, packetFlags);
            this.buffer.setLimit(bufferLimit);
            if (wereTracksEnded) {
                this.buffer.setPosition(packetEnd);
                return 0;
            }
        }
        if (this.isSeekable && length != -1L) {
            this.pendingSeek = true;
        }
        this.buffer.setPosition(packetEnd);
        return 0;
    }

    @Override
    public final boolean sniff(StreamReader2 streamReader) {
        byte[] data = this.buffer.data;
        BufferedStreamReader defaultStreamReader = (BufferedStreamReader) streamReader;
        // Peeks 940 bytes (five packets) without consuming them.
        defaultStreamReader.peekFullyAllowEnd(data, 0, 940, false);
        int i = 0;
        // Looks for a start offset at which five consecutive packets begin with the sync byte.
        loop0:
        while (i < 188) {
            for (int i2 = 0; i2 < 5; i2++) {
                if (data[i2 * 188 + i] != 71) {
                    i++;
                    continue loop0;
                }
            }
            // Consumes the bytes before the matching offset so reading starts on a packet
            // boundary; for example, offset 3 skips three bytes. Offsets 0 to 187 cover every
            // alignment within one packet.
            defaultStreamReader.skipFully(i, false);
            return true;
        }
        // Returns false when no offset gives five consecutive sync bytes.
        return false;
    }

    @Override
    public final void seek(long position, long timeUs) {
        int size = this.timestampTrackers.size();
        int i = 0;
        // A clock is reset to timeUs unless it already has a time offset and its base is unset, 0
        // or equal to timeUs.
        for (int i2 = 0; i2 < size; i2++) {
            MonotonicClock monotonicClock = this.timestampTrackers.get(i2);
            if (monotonicClock.getTimeOffset() != -9223372036854775807L) {
                long baseTimestamp = monotonicClock.getBaseTimestamp();
                if (baseTimestamp == -9223372036854775807L || baseTimestamp == 0L || baseTimestamp == timeUs) {
                    continue;
                }
            }
            monotonicClock.reset(timeUs);
        }
        // A nonzero target is passed to the SCR seeker when one exists; a seek to 0 bypasses it.
        if (timeUs != 0L) {
            ScrSeeker activeSeeker = this.seeker;
            if (activeSeeker != null) {
                activeSeeker.seekTo(timeUs);
            }
        }
        // Discards buffered bytes and continuity history, then calls seek() on every payload
        // reader and clears bytesSinceSync before returning.
        this.buffer.reset(0);
        this.continuityCounters.clear();
        while (true) {
            int size2 = this.payloadReaders.size();
            if (i >= size2) {
                this.bytesSinceSync = 0;
                return;
            } else {
                this.payloadReaders.valueAt(i).seek();
                i++;
            }
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
    }
}
