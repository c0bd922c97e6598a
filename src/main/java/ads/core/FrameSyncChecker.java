/*
 * Checks a candidate FLAC frame header in one pass: it reads the 32-bit sync and parameter word,
 * the coded frame number, any block-size and sample-rate bytes, then compares a CRC-8 over
 * everything read with the byte that follows. Each field is checked against streamInfo, and the
 * first mismatch returns false. The reader's position is not restored on failure; it is left
 * wherever the check stopped.
 */
package ads.core;

/** Checks FLAC frame headers (FLAC format, FRAME_HEADER) against a stream's STREAMINFO. */
public final class FrameSyncChecker {
    /**
     * CRC-8 table for polynomial 0x07, bits taken most significant first, built once in the static
     * block.
     */
    private static final int[] CRC8 = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            CRC8[i] = crc;
        }
    }

    private FrameSyncChecker() {
    }

    /**
     * Whether a valid frame header for {@code streamInfo} starts at the reader's position, whose first two
     * bytes are {@code frameStartMarker}. On success the header has been read and {@code result.value}
     * holds the frame's first sample number.
     */
    public static boolean checkFrameHeader(ByteReader data, AudioTrackInfo streamInfo, int frameStartMarker,
            FrameResult result) {
        int start = data.getPosition();
        long header = data.readUnsignedInt();
        if (header >>> 16 != frameStartMarker) {
            return false;
        }
        boolean variableBlockSize = (header >>> 16 & 1) == 1;
        int blockSizeCode = (int) (header >> 12 & 0x0F);
        int sampleRateCode = (int) (header >> 8 & 0x0F);
        int channelAssignment = (int) (header >> 4 & 0x0F);
        int sampleSizeCode = (int) (header >> 1 & 0x07);
        boolean reservedBit = (header & 1) == 1;
        // Codes 0 to 7 give 1 to 8 channels, 8 to 10 give two channels, anything above gives -1.
        int channels = channelAssignment <= 7 ? channelAssignment + 1 : channelAssignment <= 10 ? 2 : -1;
        // A sample-size code of 0 defers to the stream info, so only a nonzero code has to match.
        if (channels != streamInfo.channels || reservedBit
                || (sampleSizeCode != 0 && sampleSizeCode != streamInfo.bitDepthCode)) {
            return false;
        }
        long number = readUtf8Number(data);
        if (number < 0) {
            return false;
        }
        // With a fixed block size the coded number counts frames, so it is scaled: frame 10 with
        // maxBlockSize 4096 starts at sample 40960.
        long sampleNumber = variableBlockSize ? number : number * streamInfo.maxBlockSize;
        int blockSize;
        // Code 0 fails; codes 2 to 5 give 576, 1152, 2304, 4608; codes 8 to 15 give 256 doubling
        // up to 32768; 6 and 7 read an 8- or 16-bit value plus one.
        if (blockSizeCode == 0) {
            return false;
        } else if (blockSizeCode == 1) {
            blockSize = 192;
        } else if (blockSizeCode <= 5) {
            blockSize = 576 << (blockSizeCode - 2);
        } else if (blockSizeCode == 6) {
            blockSize = data.readUnsignedByte() + 1;
        } else if (blockSizeCode == 7) {
            blockSize = data.readUnsignedShort() + 1;
        } else {
            blockSize = 256 << (blockSizeCode - 8);
        }
        if (blockSize > streamInfo.maxBlockSize) {
            return false;
        }
        // Codes 12 to 14 read the rate from the header in kHz, Hz or tens of Hz (a byte of 44
        // means 44000 Hz); code 15 fails, and other nonzero codes must equal the stream's index.
        if (sampleRateCode == 12) {
            if (data.readUnsignedByte() * 1000 != streamInfo.sampleRate) {
                return false;
            }
        } else if (sampleRateCode == 13) {
            if (data.readUnsignedShort() != streamInfo.sampleRate) {
                return false;
            }
        } else if (sampleRateCode == 14) {
            if (data.readUnsignedShort() * 10 != streamInfo.sampleRate) {
                return false;
            }
        } else if (sampleRateCode == 15 || (sampleRateCode != 0 && sampleRateCode != streamInfo.sampleRateIndex)) {
            return false;
        }
        // The CRC runs over the reader's backing array from the header start to the current
        // position, covering every byte read above.
        int crc = 0;
        for (int i = start; i < data.getPosition(); i++) {
            crc = CRC8[crc ^ (data.data[i] & 0xFF)];
        }
        if (data.readUnsignedByte() != crc) {
            return false;
        }
        result.value = sampleNumber;
        return true;
    }

    /** A number coded like UTF-8 in one to seven bytes, or -1 when the coding is broken. */
    private static long readUtf8Number(ByteReader data) {
        int first = data.readUnsignedByte();
        int extra;
        if ((first & 0x80) == 0) {
            return first;
        } else if ((first & 0xE0) == 0xC0) {
            extra = 1;
        } else if ((first & 0xF0) == 0xE0) {
            extra = 2;
        } else if ((first & 0xF8) == 0xF0) {
            extra = 3;
        } else if ((first & 0xFC) == 0xF8) {
            extra = 4;
        } else if ((first & 0xFE) == 0xFC) {
            extra = 5;
        } else if (first == 0xFE) {
            extra = 6;
        } else {
            return -1;
        }
        // The first byte keeps 6 minus extra bits (none for 0xFE); each continuation byte must be
        // 10xxxxxx and adds 6 bits, so C3 A9 gives 3, then 3 << 6 | 0x29 = 233.
        long value = first & (0x3F >> extra);
        for (int i = 0; i < extra; i++) {
            int next = data.readUnsignedByte();
            if ((next & 0xC0) != 0x80) {
                return -1;
            }
            value = value << 6 | (next & 0x3F);
        }
        return value;
    }
}
