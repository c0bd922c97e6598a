/*
 * Holds state for scanning clock-reference timestamps in a byte buffer, plus static helpers that
 * decode a big-endian 32-bit int and a 33-bit timestamp from a 9-byte field. Both reset methods
 * point the scratch reader at a shared empty array, set isReading and reset the stream's peek
 * position. The timestamp fields start at -9223372036854775807 (Long.MIN_VALUE + 1), the same
 * value readScrTimestamp returns when no timestamp can be read.
 */
package ads.core;

public final class ScrTimestampReader {
    public long firstTimestampUs;
    public final ByteReader scratch;
    public boolean isSeeking;
    public long scrUs;
    public boolean isReading;
    public long lastTimestamp;
    public final MonotonicClock reader;
    public boolean isStarted;
    public final int state;

    public ScrTimestampReader() {
        this.state = 0;
        this.reader = new MonotonicClock();
        this.firstTimestampUs = -9223372036854775807L;
        this.scrUs = -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
        this.scratch = new ByteReader(1);
    }

    /**
     * The variant argument is ignored; this constructor differs only by setting state to 1, which
     * getLastTimestamp does not distinguish.
     */
    public ScrTimestampReader(final int variant) {
        this.state = 1;
        this.reader = new MonotonicClock();
        this.firstTimestampUs = -9223372036854775807L;
        this.scrUs = -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
        this.scratch = new ByteReader(1);
    }

    public static final int readUnsignedInt(final byte[] array, final int n) {
        // Each byte is masked with 0xFF to stop sign extension, so bytes 80 00 00 01 give
        // 0x80000001, which is negative as an int; n + 3 must lie inside the array.
        return (array[n] & 0xFF) << 24 | (array[n + 1] & 0xFF) << 16 | (array[n + 2] & 0xFF) << 8 | (array[n + 3] & 0xFF);
    }

    public static long readScrTimestamp(final ByteReader byteReader) {
        // The position is saved and restored, so the call only peeks: the reader ends where it
        // began.
        final int position = byteReader.getPosition();
        if (byteReader.bytesRemaining() < 9) {
            return -9223372036854775807L;
        }
        final byte[] array = new byte[9];
        System.arraycopy(byteReader.data, byteReader.position, array, 0, 9);
        byteReader.position += 9;
        byteReader.setPosition(position);
        // Rejects the field unless fixed marker bits hold: in byte 0, bit 7 must be 0 and bits 6
        // and 2 must be 1; bit 2 of bytes 2 and 4, bit 0 of byte 5 and bits 0 and 1 of byte 8 must
        // also be set.
        if ((array[0] & 0xC4) != 0x44 || (array[2] & 0x4) != 0x4 || (array[4] & 0x4) != 0x4 || (array[5] & 0x1) != 0x1 || (array[8] & 0x3) != 0x3) {
            return -9223372036854775807L;
        }
        // Joins 3+2+8+5+2+8+5 bits from bytes 0 to 4 into a 33-bit value and skips the marker
        // bits. For example, byte 0 = 0x44 with bytes 1 to 3 zero and byte 4 = 0x0C gives (0x0C &
        // 0xF8) >> 3 = 1.
        return (array[0] & 0x38L) >> 3 << 30 | (array[0] & 0x3L) << 28 | (array[1] & 0xFFL) << 20 | (array[2] & 0xF8L) >> 3 << 15 | (array[2] & 0x3L) << 13 | (array[3] & 0xFFL) << 5 | (array[4] & 0xF8L) >> 3;
    }

    /**
     * Does exactly what seekToStart does: both leave the scratch buffer empty, set isReading to
     * true and return 0.
     */
    public int finishReading(final StreamReader2 streamReader2) {
        final ByteReader scratch = this.scratch;
        final byte[] empty = BuildInfo2.emptyBytes;
        final int length = empty.length;
        scratch.data = empty;
        scratch.limit = 0;
        scratch.position = 0;
        this.isReading = true;
        streamReader2.resetPeekPosition();
        return 0;
    }

    public int seekToStart(final StreamReader2 streamReader2) {
        final ByteReader scratch = this.scratch;
        final byte[] empty = BuildInfo2.emptyBytes;
        final int length = empty.length;
        scratch.data = empty;
        scratch.limit = 0;
        scratch.position = 0;
        this.isReading = true;
        streamReader2.resetPeekPosition();
        return 0;
    }

    /**
     * Both branches return lastTimestamp, so the result is the same for either state.
     */
    public final long getLastTimestamp() {
        switch (this.state) {
            default: {
                return this.lastTimestamp;
            }
            case 0: {
                return this.lastTimestamp;
            }
        }
    }
}
