/*
 * Parses a WAV stream's headers by peeking only: read takes an 8-byte chunk header, and peek
 * checks the RIFF and WAVE ids, skips chunks until the format chunk, then unpacks its 16 fixed
 * bytes plus any extra bytes into a SampleInfo3.
 */
package ads.core;

/**
 * A type and a size. Kind 0 is the header of a RIFF (WAV) chunk: its four-character id and the size of its
 * body. Kind 1 is what a loader does after a load error: the action type and the retry delay in ms.
 */
public final class ChunkHeader {
    private static final int RIFF = 0x52494646;
    private static final int WAVE = 0x57415645;
    private static final int FMT = 0x666D7420;

    public final int type;
    public final long size;
    public final int kind;

    public ChunkHeader(int type, long size, int kind) {
        this.type = type;
        this.size = size;
        this.kind = kind;
    }

    /** Peeks the chunk header at the input's peek position. */
    public static ChunkHeader read(StreamReader2 input, ByteReader scratch) {
        input.peekFully(scratch.data, 0, 8);
        scratch.setPosition(0);
        int id = scratch.readInt();
        // The size is little-endian; the long cast on the top byte keeps sizes of 2^31 and up
        // positive, e.g. bytes FF FF FF FF give 4294967295.
        long size = scratch.readUnsignedByte() | scratch.readUnsignedByte() << 8 | scratch.readUnsignedByte() << 16
                | (long) scratch.readUnsignedByte() << 24;
        return new ChunkHeader(id, size, 0);
    }

    /** Peeks a WAV file's RIFF header and format chunk; null when the input is not WAV. */
    public static SampleInfo3 peek(StreamReader2 input) {
        ByteReader scratch = new ByteReader(16);
        if (read(input, scratch).type != RIFF) {
            return null;
        }
        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        if (scratch.readInt() != WAVE) {
            return null;
        }
        ChunkHeader header = read(input, scratch);
        while (header.type != FMT) {
            // Each chunk that is not the format chunk is skipped by its declared size before the
            // next header is peeked.
            input.advancePeekPosition((int) header.size);
            header = read(input, scratch);
        }
        // A format chunk shorter than 16 bytes cannot hold the fields read below, so the input is
        // rejected.
        if (header.size < 16) {
            return null;
        }
        input.peekFully(scratch.data, 0, 16);
        scratch.setPosition(0);
        int formatType = scratch.readLittleEndianUnsignedShort();
        int channels = scratch.readLittleEndianUnsignedShort();
        int sampleRate = scratch.readUnsignedByte() | scratch.readUnsignedByte() << 8 | scratch.readUnsignedByte() << 16
                | scratch.readUnsignedByte() << 24;
        scratch.skipBytes(4); // average bytes per second
        int blockSize = scratch.readLittleEndianUnsignedShort();
        int bitsPerSample = scratch.readLittleEndianUnsignedShort();
        // Bytes past the first 16 are kept as extra data, e.g. a size of 18 leaves 2 bytes.
        byte[] extraData = new byte[(int) header.size - 16];
        if (extraData.length > 0) {
            input.peekFully(extraData, 0, extraData.length);
        }
        return new SampleInfo3(formatType, channels, sampleRate, blockSize, bitsPerSample, extraData);
    }
}
