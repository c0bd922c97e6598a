/*
 * Demultiplexes an MPEG program stream: sniff checks for a pack header, and read is called
 * repeatedly, each call consuming one pack header, system header or PES packet and returning
 * continue, seek or end of input. When the input length is known, read first runs a duration pass
 * over several calls that seeks to the tail and head of the stream to find the last and first SCR,
 * then installs a seek map once. PES packets go to per-stream-id readers created during track
 * discovery, and these readers share one timestamp adjuster. Seek resets that adjuster and each
 * reader.
 */
package ads.core;

import android.util.Log;
import android.util.SparseArray;
import ads.media.TransactionLog;
import app.strings.XorCodec;

public final class PsExtractor implements Extractor {

    /**
     * Shared by every StreamState2, so all streams convert timestamps through one adjuster, and
     * seek resets it.
     */
    public final MonotonicClock timestampAdjuster;
    /**
     * Scratch for start codes, header fields and whole PES packets. It starts with 4096 bytes and
     * is reset to each packet's length when a packet is read in full.
     */
    public final ByteReader packetBuffer;

    /**
     * Keyed by the low byte of the PES start code (the stream id). Entries are only added while
     * tracksFinished is false.
     */
    public final SparseArray<StreamState2> payloadReaders;
    /**
     * Holds the duration pass state: the search window, the first and last SCR, and the resulting
     * duration.
     */
    public final ScrTimestampReader scrReader;

    public ExtractorOutput output;
    public boolean hasAudio;
    public boolean hasVideo;
    /**
     * Set once the input passes maxSearchPosition. After that, stream ids with no reader are
     * skipped instead of getting one.
     */
    public boolean tracksFinished;
    /**
     * Guards the one-time seek map setup in read.
     */
    public boolean outputStarted;
    public TsSeekMap seeker;
    /**
     * Input position when the most recent new audio or video stream was found. It bounds discovery
     * once both kinds are present.
     */
    public long trackDetectPosition;

    public PsExtractor() {
        timestampAdjuster = new MonotonicClock();
        packetBuffer = new ByteReader(TsPacketSize_2, 1);
        payloadReaders = new SparseArray<>();
        scrReader = new ScrTimestampReader();
    }

    @Override
    public final boolean sniff(StreamReader2 input) {
        // Fourteen bytes cover the fixed part of a pack header, up to and including the byte that
        // holds the stuffing length.
        byte[] scratch = new byte[14];
        BufferedStreamReader bufferedInput = (BufferedStreamReader) input;
        bufferedInput.peekFullyAllowEnd(scratch, 0, 14, false);
        // The first four bytes, assembled big-endian, must equal PACK_START_CODE.
        if (((scratch[0] & 0xFF) << 24 | (scratch[1] & 0xFF) << 16
                | (scratch[2] & 0xFF) << 8 | scratch[3] & 0xFF) != PACK_START_CODE) {
            return false;
        }
        // Checks fixed bit patterns in the header; for example, a byte 4 of 0x44 or 0x7F passes,
        // because its 0xC4 bits read 0x44.
        if ((scratch[4] & 0xC4) != 0x44) {
            return false;
        }
        if ((scratch[6] & 4) != 4 || (scratch[8] & 4) != 4 || (scratch[9] & 1) != 1) {
            return false;
        }
        if ((scratch[12] & 3) != 3) {
            return false;
        }
        // The low three bits of byte 13 give the stuffing length, so 0x03 skips 3 bytes before the
        // next start code is peeked.
        int bytesToSkip = scratch[13] & 0x07;
        bufferedInput.ensurePeekBuffered(bytesToSkip, false);
        bufferedInput.peekFullyAllowEnd(scratch, 0, 3, false);
        // Accepts only if the next three bytes form the 0x000001 start code prefix.
        return ((scratch[0] & 0xFF) << 16 | (scratch[1] & 0xFF) << 8 | scratch[2] & 0xFF)
                == 1;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // The value -9223372036854775807 marks an unset time throughout this class. With no offset
        // yet, the adjuster is always reset to timeUs. Otherwise it is reset only when a set,
        // nonzero base timestamp differs from timeUs.
        if (timestampAdjuster.getTimeOffset() != -9223372036854775807L) {
            long baseTimestamp = timestampAdjuster.getBaseTimestamp();
            if (baseTimestamp != -9223372036854775807L
                    && baseTimestamp != 0 && baseTimestamp != timeUs) {
                timestampAdjuster.reset(timeUs);
            }
        } else {
            timestampAdjuster.reset(timeUs);
        }
        if (seeker != null) {
            seeker.seekTo(timeUs);
        }
        // Clearing finished makes each reader parse the second timestamp of its next timestamped
        // packet again, and onStreamStart is called on each owner.
        for (int i = 0; i < payloadReaders.size(); i++) {
            StreamState2 payloadReader = payloadReaders.valueAt(i);
            payloadReader.finished = false;
            payloadReader.owner.onStreamStart();
        }
    }

    @Override
    public final int read(StreamReader2 input, PositionHolder seekPosition) throws ParserException2 {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(output);
        long inputLength = input.getLength();
        // A length of -1 means unknown. In that case both the duration pass and the check on
        // remaining bytes are skipped.
        boolean canReadDuration = inputLength != -1;
        // The duration pass spans several read calls, each returning RESULT_SEEK or
        // RESULT_CONTINUE, for as long as scrReader.isReading is false.
        if (canReadDuration && !scrReader.isReading) {
            if (!scrReader.isStarted) {
                // Look for the last SCR value near the end of the stream.
                long totalLength = input.getLength();
                // The window is at most 20000 bytes; for a 5000-byte input it is the whole input,
                // and searchStartPosition is 0.
                int searchLength = (int) Math.min(20000L, totalLength);
                long searchStartPosition = totalLength - searchLength;
                // The first visit asks the caller to seek to the window start, and the next call
                // arrives there and does the search.
                if (input.getPosition() != searchStartPosition) {
                    seekPosition.position = searchStartPosition;
                    return RESULT_SEEK;
                }
                scrReader.scratch.reset(searchLength);
                input.resetPeekPosition();
                byte[] data = scrReader.scratch.data;
                ((BufferedStreamReader) input).peekFullyAllowEnd(data, 0, searchLength, false);
                ByteReader scratch = scrReader.scratch;
                long lastScr = -9223372036854775807L;
                int searchStartIndex = scratch.getPosition();
                // Scans backward from the last index that still has four bytes, so the first match
                // is the latest pack header. A pack whose SCR reads as unset is passed over.
                for (int searchIndex = scratch.getLimit() - 4; searchIndex >= searchStartIndex;
                        searchIndex--) {
                    if (ScrTimestampReader.readUnsignedInt(scratch.data, searchIndex)
                            == PACK_START_CODE) {
                        scratch.setPosition(searchIndex + 4);
                        long scrValue = ScrTimestampReader.readScrTimestamp(scratch);
                        if (scrValue != -9223372036854775807L) {
                            lastScr = scrValue;
                            break;
                        }
                    }
                }
                // lastScr stays unset if no valid pack was found, and the next call then ends the
                // pass through finishReading.
                scrReader.scrUs = lastScr;
                scrReader.isStarted = true;
                return RESULT_CONTINUE;
            }
            // Without a last SCR no duration can be computed, so the pass ends without looking for
            // the first one.
            if (scrReader.scrUs == -9223372036854775807L) {
                scrReader.finishReading(input);
                return RESULT_CONTINUE;
            }
            if (scrReader.isSeeking) {
                long firstScr = scrReader.firstTimestampUs;
                if (firstScr == -9223372036854775807L) {
                    scrReader.finishReading(input);
                    return RESULT_CONTINUE;
                }
                // The duration is the time between the first and last SCR, each converted to
                // microseconds through the reader's ptsToUs.
                long startScrUs = scrReader.reader.ptsToUs(firstScr);
                long duration = scrReader.reader.ptsToUs(scrReader.scrUs) - startScrUs;
                scrReader.lastTimestamp = duration;
                // A negative span is logged, and the duration is left unset rather than used.
                if (duration < 0L) {
                    StringBuilder builder = new StringBuilder(65)
                            .append(XorCodec.decode("",
                            "")).append(duration)
                            .append(XorCodec.decode("",
                            ""));
                    Log.w(XorCodec.decode("",
                            ""), builder.toString());
                    scrReader.lastTimestamp = -9223372036854775807L;
                }
                scrReader.finishReading(input);
                return RESULT_CONTINUE;
            }
            // Look for the first SCR value near the start of the stream.
            int searchLength = (int) Math.min(20000L, input.getLength());
            // Uses the same seek-then-search pattern as the tail search, but at position 0.
            if (input.getPosition() != 0L) {
                seekPosition.position = 0L;
                return RESULT_SEEK;
            }
            scrReader.scratch.reset(searchLength);
            input.resetPeekPosition();
            byte[] data = scrReader.scratch.data;
            ((BufferedStreamReader) input).peekFullyAllowEnd(data, 0, searchLength, false);
            ByteReader scratch = scrReader.scratch;
            long firstScr = -9223372036854775807L;
            int searchEndIndex = scratch.getLimit();
            // The forward scan stops three bytes short of the limit, so readUnsignedInt never
            // reads past the data.
            for (int searchIndex = scratch.getPosition(); searchIndex < searchEndIndex - 3;
                    searchIndex++) {
                if (ScrTimestampReader.readUnsignedInt(scratch.data, searchIndex)
                        == PACK_START_CODE) {
                    scratch.setPosition(searchIndex + 4);
                    long scrValue = ScrTimestampReader.readScrTimestamp(scratch);
                    if (scrValue != -9223372036854775807L) {
                        firstScr = scrValue;
                        break;
                    }
                }
            }
            scrReader.firstTimestampUs = firstScr;
            // isSeeking records that the first SCR has been looked up, so the next call computes
            // the duration.
            scrReader.isSeeking = true;
            return RESULT_CONTINUE;
        }
        // Runs once, either after the duration pass or straight away when the length is unknown.
        if (!outputStarted) {
            outputStarted = true;
            // A known duration gets a TsSeekMap, which can also take over reads. Otherwise a
            // TimeSeekMap with an unset duration is published.
            if (scrReader.getLastTimestamp() != -9223372036854775807L) {
                seeker =
                        new TsSeekMap(
                                scrReader.reader, scrReader.getLastTimestamp(), inputLength);
                output.setSeekMap((SeekMap) seeker.macHolder);
            } else {
                output.setSeekMap(new TimeSeekMap(scrReader.getLastTimestamp(), 0));
            }
        }
        // While the seek map is active, reads are delegated to it so it can position the input.
        if (seeker != null && seeker.isActive()) {
            return seeker.read(input, seekPosition);
        }

        // Peeking restarts at the read position, so each call inspects the next start code afresh.
        input.resetPeekPosition();
        long peekRemainingBytes = canReadDuration ? (inputLength - input.getPeekPosition()) : -1L;
        // Fewer than four remaining bytes cannot hold a start code, so reading ends.
        if ((peekRemainingBytes != -1) && (peekRemainingBytes < 4)) {
            return RESULT_END_OF_INPUT;
        }
        if (!input.peekFullyAllowEnd(packetBuffer.data, 0, 4, true)) {
            return RESULT_END_OF_INPUT;
        }
        packetBuffer.setPosition(0);
        int nextStartCode = packetBuffer.readInt();
        // Start code 441 ends extraction at once.
        if (nextStartCode == PACKET_START_CODE_SIZE) {
            return RESULT_END_OF_INPUT;
        } else if (nextStartCode == PACK_START_CODE) {
            ((BufferedStreamReader) input).peekFullyAllowEnd(packetBuffer.data, 0, 10, false);
            packetBuffer.setPosition(9);
            // For a pack header, the low three bits of the tenth newly peeked byte give the
            // stuffing length, and the whole header is skipped; for example, stuffing 2 skips 14 +
            // 2 = 16 bytes.
            int pes_stuffing_length = (packetBuffer.readUnsignedByte() & 0x07);
            ((BufferedStreamReader) input).skipFully(pes_stuffing_length + 14, false);
            return RESULT_CONTINUE;
        } else if (nextStartCode == PACKET_START_CODE_RESET) {
            ((BufferedStreamReader) input).peekFullyAllowEnd(packetBuffer.data, 0, 2, false);
            packetBuffer.setPosition(0);
            // For code 443, the two bytes after the start code give the remaining length, so a
            // length of 12 skips 12 + 6 = 18 bytes.
            int system_header_length = packetBuffer.readUnsignedShort();
            ((BufferedStreamReader) input).skipFully(system_header_length + 6, false);
            return RESULT_CONTINUE;
        } else if ((nextStartCode >> 8) != PACKET_START_CODE_PREFIX) {
            ((BufferedStreamReader) input).skipFully(1, false);
            // Without a 0x000001 prefix one byte has been skipped, so the next call retries one
            // byte later.
            return RESULT_CONTINUE;
        }

        // The nextStartCode is validated. Select parser.
        int streamId = nextStartCode & 0xFF;
        // Null means no reader exists yet for this stream id.
        StreamState2 payloadReader = payloadReaders.get(streamId);
        if (!tracksFinished) {
            if (payloadReader == null) {
                ChannelCallbacks elementaryStreamReader = null;
                // Stream id 0xBD gets an Ac3Reader, ids 0xC0 to 0xDF get an MpegAudioReader, and
                // ids 0xE0 to 0xEF get a VideoReader. Other ids get no reader, and their packets
                // are skipped.
                if (streamId == PRIVATE_STREAM_1) {
                    elementaryStreamReader = new Ac3Reader(null);
                    hasAudio = true;
                    trackDetectPosition = input.getPosition();
                } else if ((streamId & 0xE0) == AUDIO_STREAM) {
                    elementaryStreamReader = new MpegAudioReader(null);
                    hasAudio = true;
                    trackDetectPosition = input.getPosition();
                } else if ((streamId & 0xF0) == VIDEO_STREAM) {
                    elementaryStreamReader = new VideoReader(null);
                    hasVideo = true;
                    trackDetectPosition = input.getPosition();
                }
                if (elementaryStreamReader != null) {
                    TransactionLog idGenerator =
                            new TransactionLog(Integer.MIN_VALUE, streamId, 1 << 8);
                    elementaryStreamReader.onFormatRead(output, idGenerator);
                    payloadReader = new StreamState2(elementaryStreamReader, timestampAdjuster);
                    payloadReaders.put(streamId, payloadReader);
                }
            }

            // End track discovery once the input is far enough past the detected streams.
            long maxSearchPosition = (hasAudio && hasVideo)
                    ? trackDetectPosition + (1 << 13) : (1 << 20);
            // With both audio and video found, discovery ends 8192 bytes past the last new stream;
            // otherwise it ends after 1048576 bytes of input.
            if ((input.getPosition() > maxSearchPosition)) {
                tracksFinished = true;
                output.endTracks();
            }
        }
        ((BufferedStreamReader) input).peekFullyAllowEnd(packetBuffer.data, 0, 2, false);
        packetBuffer.setPosition(0);
        // The 16-bit field counts the bytes after itself, so 6 is added for the start code and the
        // length field; for example, 2026 gives 2032.
        int packetLength = packetBuffer.readUnsignedShort() + 6;
        // Packets of streams without a reader are skipped whole.
        if (payloadReader == null) {
            ((BufferedStreamReader) input).skipFully(packetLength, false);
        } else {
            packetBuffer.reset(packetLength);
            ((BufferedStreamReader) input).readFullyAllowEnd(packetBuffer.data, 0, packetLength, false);
            // Bytes 6 to 8 hold the flags and the header data length, which are parsed through
            // payloadReader.buffer as a bit reader.
            packetBuffer.setPosition(6);
            packetBuffer.readBytes((byte[]) payloadReader.buffer.data, 0, 3);

            payloadReader.buffer.setPosition(0);
            payloadReader.buffer.skipBits(8);
            // The two flag bits after the skipped byte go into closed and ready. closed gates the
            // first timestamp read below, and ready gates the second.
            payloadReader.closed = payloadReader.buffer.readBit();
            payloadReader.ready = payloadReader.buffer.readBit();

            payloadReader.buffer.skipBits(6);
            int headerDataLength = payloadReader.buffer.readBits(8);
            // headerDataLength bytes of optional header are then copied into the same buffer,
            // overwriting the flags just read.
            packetBuffer.readBytes((byte[]) payloadReader.buffer.data, 0, headerDataLength);
            payloadReader.buffer.setPosition(0);
            long timeUs = 0;

            if (payloadReader.closed) {
                payloadReader.buffer.skipBits(4);
                // A 33-bit timestamp is split into 3, 15 and 15 bits, each followed by one skipped
                // bit; for example, parts 1, 0 and 0 give 1 << 30.
                long pts = (long) payloadReader.buffer.readBits(3) << 30;
                payloadReader.buffer.skipBits(1);
                pts |= payloadReader.buffer.readBits(15) << 15;
                payloadReader.buffer.skipBits(1);
                pts |= payloadReader.buffer.readBits(15);
                payloadReader.buffer.skipBits(1);

                // Calculate and subtract initial timestamp offset
                if (!payloadReader.finished && payloadReader.ready) {
                    payloadReader.buffer.skipBits(4);
                    long dts = (long) payloadReader.buffer.readBits(3) << 30;
                    payloadReader.buffer.skipBits(1);
                    dts |= payloadReader.buffer.readBits(15) << 15;
                    payloadReader.buffer.skipBits(1);
                    dts |= payloadReader.buffer.readBits(15);
                    payloadReader.buffer.skipBits(1);
                    payloadReader.listener.ptsToUs(dts);
                    // finished stops this second timestamp from being read again until seek clears
                    // it.
                    payloadReader.finished = true;
                }
                // Packets without the closed flag are passed on with time 0.
                timeUs = payloadReader.listener.ptsToUs(pts);
            }
            // For every packet, the owner receives the time, then the packet buffer positioned
            // just past its header, then onStreamEnd, in that order.
            payloadReader.owner.onSampleQueued(timeUs, 4);
            payloadReader.owner.onBufferReady(packetBuffer);
            payloadReader.owner.onStreamEnd();
            packetBuffer.trim(packetBuffer.bytesLeft());
        }
        return RESULT_CONTINUE;
    }

    /**
     * Initial capacity of packetBuffer.
     */
    private static final int TsPacketSize_2 = 4096;

    /**
     * Values returned by read.
     */
    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_SEEK = 1;
    private static final int RESULT_END_OF_INPUT = -1;

    private static final int PACKET_START_CODE_SIZE = 441;
    private static final int PACKET_START_CODE_RESET = 443;
    private static final int PACKET_START_CODE_PREFIX = 0x000001;

    private static final int PACK_START_CODE = 0x000001BA;

    private static final int VIDEO_STREAM = 0xE0;
    private static final int AUDIO_STREAM = 0xC0;
    private static final int PRIVATE_STREAM_1 = 0xBD;
}
