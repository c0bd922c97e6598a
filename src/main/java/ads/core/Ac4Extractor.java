/*
 * Implements the extractor contract for raw AC-4 audio: sniff skips leading ID3 tags and checks
 * for four linked sync frames, init makes the single track through Ac4Reader, read hands raw
 * chunks to that reader, and seek restarts its sync search. init must run before read, since the
 * reader gets its output track there.
 */
package ads.core;

import ads.media.TransactionLog;

import java.io.IOException;

/** Extracts the sync frames (sync word 0xAC40 or 0xAC41) of a raw AC-4 stream, which may start with ID3 tags. */
public final class Ac4Extractor implements Extractor {
    private static final int MAX_SYNC_BYTES = 8192;

    private final Ac4Reader reader = new Ac4Reader(null);
    private final ByteReader sampleData = new ByteReader(16384);
    private boolean startedPacket;

    @Override
    public boolean sniff(StreamReader2 input) throws IOException {
        byte[] header = new byte[10];
        int start = 0;
        while (true) {
            input.peekFully(header, 0, 10);
            if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
                break;
            }
            // Same syncsafe ID3 size as in Ac3Extractor: four seven-bit groups, with each tag
            // adding 10 header bytes to the start offset.
            int tagSize = (header[6] & 0x7F) << 21 | (header[7] & 0x7F) << 14 | (header[8] & 0x7F) << 7 | header[9] & 0x7F;
            start += 10 + tagSize;
            input.advancePeekPosition(tagSize);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(start);
        int headerPosition = start;
        int validFrames = 0;
        while (true) {
            // Seven bytes are always peeked, enough for the 24-bit size that follows when the
            // 16-bit size reads 0xFFFF.
            input.peekFully(header, 0, 7);
            int syncWord = (header[0] & 0xFF) << 8 | header[1] & 0xFF;
            // Any other pair resets the frame count and retries one byte later, up to 8192 offsets
            // past the tags.
            if (syncWord != 0xAC40 && syncWord != 0xAC41) {
                validFrames = 0;
                input.resetPeekPosition();
                if (++headerPosition - start >= MAX_SYNC_BYTES) {
                    return false;
                }
                input.advancePeekPosition(headerPosition);
                continue;
            }
            if (++validFrames >= 4) {
                return true;
            }
            int frameSize = (header[2] & 0xFF) << 8 | header[3] & 0xFF;
            int headerSize = 4;
            if (frameSize == 0xFFFF) {
                frameSize = (header[4] & 0xFF) << 16 | (header[5] & 0xFF) << 8 | header[6] & 0xFF;
                headerSize = 7;
            }
            // The total adds the header and, for 0xAC41, a two-byte CRC: AC 40 01 00 gives 256 + 4
            // = 260, of which 253 remain after the 7 peeked bytes.
            frameSize += headerSize + (syncWord == 0xAC41 ? 2 : 0);
            input.advancePeekPosition(frameSize - 7);
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        reader.onFormatRead(output, new TransactionLog(TransactionLog.UNSET, 0, 1));
        output.endTracks();
        output.setSeekMap(new TimeSeekMap(-9223372036854775807L, 0L));
    }

    @Override
    public int read(StreamReader2 input, PositionHolder seekPosition) throws IOException {
        int read = input.read(sampleData.data, 0, 16384);
        if (read == -1) {
            return -1;
        }
        sampleData.setPosition(0);
        sampleData.setLimit(read);
        // Only the first read after init or seek queues time 0; Ac4Reader outputs no sample until
        // it has a time.
        if (!startedPacket) {
            reader.onSampleQueued(0L, 4);
            startedPacket = true;
        }
        reader.onBufferReady(sampleData);
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing the flag makes the next read queue time 0 again, after onStreamStart has unset
        // the reader's time.
        startedPacket = false;
        reader.onStreamStart();
    }
}
