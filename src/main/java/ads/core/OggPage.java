/*
 * Finds and parses Ogg page headers without consuming them. skipToPage scans byte by byte for the
 * capture pattern, and populate then peeks the fixed header and the segment table into the public
 * fields. Both methods reset the peek position first, so populate can run right after a successful
 * skipToPage. Every read goes through the shared scratch buffer, which holds only the latest
 * peeked bytes. By the Ogg format, headerSize plus bodySize is the full length of the page.
 */
package ads.core;

import app.strings.XorCodec;

import java.io.IOException;

/** The header of one Ogg page, read by peeking: its flags, granule position and header and body sizes. */
public final class OggPage {
    /** The page's capture pattern "OggS". */
    private static final int CAPTURE_PATTERN = 0x4f676753;
    /**
     * The capture pattern, version, flags, granule position, serial, sequence, checksum and
     * segment count take 27 bytes together, so the segment count sits at scratch[26].
     */
    private static final int FIXED_HEADER_SIZE = 27;

    /**
     * 255 bytes hold both the fixed header and the largest segment table, because segmentCount
     * comes from one unsigned byte.
     */
    private final byte[] scratch = new byte[255];
    public int version;
    public int flags;
    public long granulePosition;
    public long serialNumber;
    public long sequenceNumber;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    /**
     * Only the first segmentCount entries belong to the current page. reset does not clear this
     * array, so later entries can still hold values from an earlier page.
     */
    public final int[] segmentSizes = new int[255];

    public void reset() {
        version = 0;
        flags = 0;
        granulePosition = 0;
        serialNumber = 0;
        sequenceNumber = 0;
        segmentCount = 0;
        headerSize = 0;
        bodySize = 0;
    }

    /**
     * Skips to the next capture pattern; true when one was found (the input then stands at the page),
     * false at the end of the input or at {@code limit} (-1 for none).
     */
    public boolean skipToPage(StreamReader2 input, long limit) throws IOException {
        input.resetPeekPosition();
        // Four bytes must fit before the limit for a pattern to start at this position. With limit
        // 100, the last position tried is 96.
        while (limit == -1 || input.getPosition() + 4 <= limit) {
            // At the end of the input this returns false rather than throwing, which ends the
            // scan.
            if (!input.peekFullyAllowEnd(scratch, 0, 4, true)) {
                break;
            }
            // Rewinds the peek so that the input is left at the page start when the pattern
            // matches.
            input.resetPeekPosition();
            if (readInt(0) == CAPTURE_PATTERN) {
                return true;
            }
            // No match here, so the scan advances a single byte, since a pattern may start at any
            // offset.
            input.skipFully(1);
        }
        // Skips the rest of the range, or to the end of the input.
        while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }

    /**
     * Peeks the page header at the current position. When it is not a valid header this returns false
     * when {@code quiet}, else throws.
     */
    public boolean populate(StreamReader2 input, boolean quiet) throws IOException {
        reset();
        input.resetPeekPosition();
        // The capture pattern is checked only after all 27 header bytes were peeked. quiet is also
        // passed on to the peek itself.
        if (!input.peekFullyAllowEnd(scratch, 0, FIXED_HEADER_SIZE, quiet) || readInt(0) != CAPTURE_PATTERN) {
            return fail(quiet);
        }
        version = scratch[4] & 0xFF;
        // Only stream structure version 0 is accepted.
        if (version != 0) {
            return fail(quiet);
        }
        flags = scratch[5] & 0xFF;
        // Ogg header fields are little-endian. Bytes 6 to 13 are the 64-bit granule position, 14
        // to 17 the serial number and 18 to 21 the sequence number. The checksum in bytes 22 to 25
        // is not read.
        granulePosition = readLittleEndian(6, 8);
        serialNumber = readLittleEndian(14, 4);
        sequenceNumber = readLittleEndian(18, 4);
        segmentCount = scratch[26] & 0xFF;
        // The segment table follows the fixed header, one byte per segment. With 3 segments the
        // header is 30 bytes long.
        headerSize = FIXED_HEADER_SIZE + segmentCount;
        // The table peek continues after the fixed header but overwrites scratch from index 0.
        // That is why every fixed field was copied out first.
        if (!input.peekFullyAllowEnd(scratch, 0, segmentCount, quiet)) {
            return fail(quiet);
        }
        for (int i = 0; i < segmentCount; i++) {
            segmentSizes[i] = scratch[i] & 0xFF;
            // The body size is the sum of the lacing values, so a table of 255, 255, 10 gives a
            // 520-byte body. It starts from the 0 set by reset.
            bodySize += segmentSizes[i];
        }
        return true;
    }

    private boolean fail(boolean quiet) throws IOException {
        if (quiet) {
            return false;
        }
        // In non-quiet mode, every failure path ends here by throwing a ParserException2.
        throw ParserException2.fromMessage(XorCodec.decode("", ""));
    }

    private int readInt(int offset) {
        // This is a big-endian read, so the four bytes O, g, g, S give CAPTURE_PATTERN.
        return (scratch[offset] & 0xFF) << 24 | (scratch[offset + 1] & 0xFF) << 16
                | (scratch[offset + 2] & 0xFF) << 8 | scratch[offset + 3] & 0xFF;
    }

    private long readLittleEndian(int offset, int length) {
        long value = 0;
        // The loop walks from the last byte down, so the first byte ends up lowest. For example,
        // bytes 01 02 give 0x0201.
        for (int i = length - 1; i >= 0; i--) {
            value = value << 8 | (scratch[offset + i] & 0xFF);
        }
        return value;
    }
}
