/*
 * Detects and reads an ADTS audio stream: sniff skips leading ID3 tags, then peeks for repeated
 * frame headers without consuming input. init must run before read, which hands raw chunks of up
 * to 2048 bytes to the frame reader, and seek resets that reader so the next read restarts it at
 * the new time.
 */
package ads.core;

import ads.media.TransactionLog;

public final class AdtsExtractor implements Extractor {
    /**
     * Reads bits straight from headerBuffer's array, so whatever is peeked into headerBuffer.data
     * is what it parses.
     */
    public final BitReader bitReader;
    public final AdtsReader frameReader;
    public final ByteReader frameBuffer;
    /**
     * -1 until sniff first records the offset after the leading ID3 tags; it is never overwritten
     * afterwards.
     */
    public long firstFramePosition;
    public final ByteReader headerBuffer;
    public long startPosition;
    public ExtractorOutput output;
    public boolean seekMapSent;
    public boolean timestampWritten;

    public AdtsExtractor(int i) {
        this.frameReader = new AdtsReader(true, null);
        this.frameBuffer = new ByteReader(2048, 1);
        this.firstFramePosition = -1;
        ByteReader parsableByteArray = new ByteReader(10, 1);
        this.headerBuffer = parsableByteArray;
        this.bitReader = new BitReader(parsableByteArray.data, parsableByteArray.data.length, 2);
    }

    @Override
    public final int read(StreamReader2 extractorInput, PositionHolder positionHolder) throws ParserException2 {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(output);
        // At most 2048 bytes, frameBuffer's size, so a chunk always fits.
        int byteCount = extractorInput.read(frameBuffer.data, 0, 0x800);

        // Sent before the end-of-input check, so even an empty stream gets its seek map on the
        // first read.
        if (!seekMapSent) {
            output.setSeekMap(new TimeSeekMap(-9223372036854775807L, 0L));
            seekMapSent = true;
        }

        // -1 tells the caller the input has ended; 0 asks it to call read again.
        if (byteCount == -1) {
            return -1;
        } else {
            frameBuffer.setPosition(0);
            frameBuffer.setLimit(byteCount);

            if (!timestampWritten) {
                // Starts the reader at the time from the last seek, or 0 before any seek.
                frameReader.start(startPosition, 4);
                timestampWritten = true;
            }

            frameReader.consume(frameBuffer);
            return 0;
        }
    }

    @Override
    public final boolean sniff(StreamReader2 extractorInput) {
        int bytesSkipped = 0;

        while (true) {
            byte[] array = headerBuffer.data;
            BufferedStreamReader defaultExtractorInput = (BufferedStreamReader) extractorInput;
            defaultExtractorInput.peekFullyAllowEnd(array, 0, 10, false);
            headerBuffer.setPosition(0);

            // 4801587 is the "ID3" tag header; anything else starts the frame search
            if (headerBuffer.readUnsignedInt24() != 4801587) {
                // No tag here: rewind the peek and skip bytesSkipped, the total length of the tags
                // already passed.
                extractorInput.resetPeekPosition();
                defaultExtractorInput.ensurePeekBuffered(bytesSkipped, false);

                if (firstFramePosition == -1) {
                    firstFramePosition = (long) bytesSkipped;
                }

                int consecutiveFrames = 0;
                int totalBytesValidated = 0;
                int searchOffset = bytesSkipped;
                while (true) {
                    defaultExtractorInput.peekFullyAllowEnd(headerBuffer.data, 0, 2, false);
                    headerBuffer.setPosition(0);
                    // The mask keeps the 12 sync bits and the two layer bits: 0xFFF1 and 0xFFF9
                    // pass, while 0xFFF2 fails because a layer bit is set.
                    boolean validSync = (headerBuffer.readUnsignedShort() & 0xFFF6) == 0xFFF0;
                    if (!validSync) {
                        searchOffset += 1;
                        extractorInput.resetPeekPosition();
                        defaultExtractorInput.ensurePeekBuffered(searchOffset, false);
                        consecutiveFrames = 0;
                        totalBytesValidated = 0;
                    } else {
                        consecutiveFrames += 1;
                        // Checked before this frame's size is added, so with 100-byte frames the
                        // fourth sync sees 300 bytes and succeeds.
                        if (consecutiveFrames >= 4 && totalBytesValidated > 188) {
                            return true;
                        }

                        defaultExtractorInput.peekFullyAllowEnd(headerBuffer.data, 0, 4, false);
                        // The 13-bit frame length lies 14 bits into the four bytes peeked after
                        // the sync word.
                        bitReader.skipBits(14);

                        int frameSize = bitReader.readBits(13);
                        // A frame this short cannot hold even a 7-byte header, so it is treated as
                        // a false sync.
                        if (frameSize <= 6) {
                            searchOffset += 1;
                            extractorInput.resetPeekPosition();
                            defaultExtractorInput.ensurePeekBuffered(searchOffset, false);
                            consecutiveFrames = 0;
                            totalBytesValidated = 0;
                        } else {
                            // Six header bytes are already peeked, so skipping frameSize - 6 lands
                            // on the next sync; a 100-byte frame skips 94 more.
                            defaultExtractorInput.ensurePeekBuffered(frameSize - 6, false);
                            totalBytesValidated += frameSize;
                        }
                    }

                    // Gives up once the search start has moved 8192 bytes past the ID3 tags
                    // without a match.
                    if (searchOffset - bytesSkipped < 8192) {
                    } else {
                        return false;
                    }
                }
            }

            headerBuffer.skipBytes(3);
            int metadataSize = headerBuffer.readSynchSafeInt();
            // Counts header plus body: a tag size of 1000 moves bytesSkipped from 0 to 1010, and
            // the loop then checks for another tag.
            bytesSkipped += (10 + metadataSize);
            defaultExtractorInput.ensurePeekBuffered(metadataSize, false);
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        // Stored first, since read uses output and fails if init has not run.
        output = extractorOutput;
        TransactionLog format = new TransactionLog(Integer.MIN_VALUE, 0, 1);
        frameReader.init(extractorOutput, format);
        extractorOutput.endTracks();
    }

    @Override
    public final void seek(long j, long j2) {
        // Clearing the flag makes the next read call frameReader.start again with the new
        // startPosition, the second argument.
        timestampWritten = false;
        frameReader.reset();
        startPosition = j2;
    }
}
