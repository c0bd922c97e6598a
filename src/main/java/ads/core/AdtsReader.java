/*
 * A three-state machine splits ADTS audio into frames. consume loops over the input; findSync
 * scans byte by byte for the sync pattern, and the header is gathered into a fixed buffer until
 * its 7 or 9 bytes are present. parseHeader then sets how many payload bytes go to the track
 * output. init must run before consume because it creates the output track. The format and the
 * frame duration are fixed by the first header only, and state persists across consume calls, so a
 * sync word, header or frame may be split over any number of buffers.
 */
package ads.core;

import ads.media.TransactionLog;

import java.util.Collections;

/**
 * Reads AAC frames in ADTS framing from a byte stream: finds the 12-bit sync word, reads the 7-byte header
 * (9 with a CRC), sets the track's format from the first header and outputs each frame as a sample.
 */
public final class AdtsReader {
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    private static final int HEADER_SIZE = 7;
    private static final int CRC_SIZE = 2;
    private static final long TIME_UNSET = -9223372036854775807L;
    /** Sample rates by the header's sampling frequency index. */
    private static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public final boolean exposeId3;
    public final String language;
    private final BitReader headerBits;
    private TrackOutputSink output;
    private String formatId;
    private int state;
    private int bytesRead;
    private boolean sawFirstSyncByte;
    private boolean hasCrc;
    private int sampleSize;
    /**
     * Starts unset, so no sample is committed until start supplies a time.
     */
    private long timeUs = TIME_UNSET;
    private long sampleDurationUs;
    private SampleFormat format;

    public AdtsReader(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
        // Sized for the longer, CRC-bearing header so both header forms fit in the same buffer.
        this.headerBits = new BitReader(new byte[HEADER_SIZE + CRC_SIZE], HEADER_SIZE + CRC_SIZE, 2);
    }

    /**
     * generateNewId runs first so that the format id and track id read next both come from the new
     * id.
     */
    public void init(ExtractorOutput extractorOutput, TransactionLog idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.trackId, 1);
    }

    /** A new packet starts; its samples begin at {@code packetTimeUs} when that is set. */
    public void start(long packetTimeUs, int flags) {
        // An unset packet time keeps the running time, so frames continue from where the previous
        // frame ended.
        if (packetTimeUs != TIME_UNSET) {
            timeUs = packetTimeUs;
        }
    }

    /**
     * format and sampleDurationUs survive a reset, and no sample is committed again until start
     * provides a time.
     */
    public void reset() {
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        sawFirstSyncByte = false;
        timeUs = TIME_UNSET;
    }

    public void consume(ByteReader data) throws ParserException2 {
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    findSync(data);
                    break;
                case STATE_READING_HEADER:
                    byte[] header = (byte[]) headerBits.data;
                    int headerLength = hasCrc ? HEADER_SIZE + CRC_SIZE : HEADER_SIZE;
                    // Copies only the bytes still missing; with 2 bytes kept by findSync and 3
                    // available, 3 are copied and the loop ends to wait for more input.
                    int count = Math.min(data.bytesLeft(), headerLength - bytesRead);
                    data.readBytes(header, bytesRead, count);
                    bytesRead += count;
                    if (bytesRead == headerLength) {
                        parseHeader();
                    }
                    break;
                default:
                    int length = Math.min(data.bytesLeft(), sampleSize - bytesRead);
                    output.appendData(data, length, 0);
                    bytesRead += length;
                    if (bytesRead == sampleSize) {
                        // Without a time the frame's bytes are still appended, but no sample is
                        // committed and the time does not advance.
                        if (timeUs != TIME_UNSET) {
                            output.outputSample(timeUs, 1, sampleSize, 0, null);
                            timeUs += sampleDurationUs;
                        }
                        state = STATE_FINDING_SYNC;
                        bytesRead = 0;
                    }
                    break;
            }
        }
    }

    /** Skips to just after a sync word (0xFFF followed by layer 0); the header's first two bytes are kept. */
    private void findSync(ByteReader data) {
        while (data.bytesLeft() > 0) {
            int value = data.readUnsignedByte();
            // The mask 0xF6 keeps the top four bits and the two layer bits, ignoring the ID bit
            // and the protection bit, so 0xF1 and 0xF9 match but 0xF2 does not.
            if (sawFirstSyncByte && (value & 0xF6) == 0xF0) {
                byte[] header = (byte[]) headerBits.data;
                header[0] = (byte) 0xFF;
                header[1] = (byte) value;
                // A clear protection-absent bit means a 2-byte CRC follows, so 0xF0 leads to a
                // 9-byte header and 0xF1 to a 7-byte one.
                hasCrc = (value & 1) == 0;
                bytesRead = 2;
                sawFirstSyncByte = false;
                state = STATE_READING_HEADER;
                return;
            }
            // The flag survives across consume calls, so a 0xFF at the end of one buffer pairs
            // with the first byte of the next.
            sawFirstSyncByte = value == 0xFF;
        }
    }

    private void parseHeader() throws ParserException2 {
        // Skips the 16 bits findSync already matched: sync word, ID, layer and protection bit.
        headerBits.setPosition(16);
        int profile = headerBits.readBits(2) + 1;
        int sampleRateIndex = headerBits.readBits(4);
        headerBits.skipBits(1);
        int channelConfig = headerBits.readBits(3);
        headerBits.skipBits(4);
        int frameLength = headerBits.readBits(13);
        // Skips the 11-bit buffer fullness; the next 2 bits count raw data blocks minus one.
        headerBits.skipBits(11);
        int frameCount = headerBits.readBits(2) + 1;
        if (sampleRateIndex >= SAMPLE_RATES.length) {
            throw ParserException2.fromMessage(null);
        }
        // For example, profile bits 1, index 4 and 2 channels give object type 2 and config bytes
        // 0x12, 0x10; later headers never change the format or duration.
        if (format == null) {
            // The two-byte decoder configuration: object type, sampling frequency index and channels.
            byte[] config = {
                    (byte) (profile << 3 | sampleRateIndex >> 1),
                    (byte) ((sampleRateIndex & 1) << 7 | channelConfig << 3)};
            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.sampleMimeType = StringTable.StringDecoder.decode("", "");
            builder.sampleRate = SAMPLE_RATES[sampleRateIndex];
            builder.channelCount = channelConfig;
            builder.initializationData = Collections.singletonList(config);
            builder.language = language;
            format = new SampleFormat(builder);
            output.setFormat(format);
            // 1024 samples per block times a million microseconds over the rate: 44100 Hz with one
            // block gives 23219 us after integer truncation.
            sampleDurationUs = 1024000000L * frameCount / SAMPLE_RATES[sampleRateIndex];
        }
        int headerLength = hasCrc ? HEADER_SIZE + CRC_SIZE : HEADER_SIZE;
        // frameLength includes the header, so a 380-byte frame with a 7-byte header carries 373
        // payload bytes.
        sampleSize = frameLength - headerLength;
        if (sampleSize < 0) {
            throw ParserException2.fromMessage(null);
        }
        bytesRead = 0;
        state = STATE_READING_SAMPLE;
    }
}
