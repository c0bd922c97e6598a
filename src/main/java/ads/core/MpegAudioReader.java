/*
 * Splits a stream of MPEG audio bytes into frames and writes each one as a sample. onBufferReady
 * feeds bytes through three states that persist across calls, so a sync word, header or frame
 * split over buffers is joined. onFormatRead must be called first to get the output,
 * onSampleQueued supplies the time, and onStreamStart resets the parse state. The format is
 * written once, from the first valid header.
 */
package ads.core;

import ads.media.TransactionLog;

/** Extracts MPEG audio frames (layers I to III) from a byte stream. */
public final class MpegAudioReader implements ChannelCallbacks {
    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_FRAME = 2;
    private static final int HEADER_SIZE = 4;

    public final String language;
    public final ByteReader headerScratch = new ByteReader(HEADER_SIZE);
    public final FrameHeader header = new FrameHeader();
    public TrackOutputSink output;
    public String formatId;
    public int state;
    public int frameBytesRead;
    public boolean hasOutputFormat;
    public boolean lastByteWasFF;
    public long frameDurationUs;
    public int frameSize;
    /**
     * This value stands for no time known yet; frames are written as samples only once a real time
     * has arrived.
     */
    public long timeUs = -9223372036854775807L;

    public MpegAudioReader(String language) {
        this.language = language;
        // Byte 0 is preset because the sync search passes over the 0xFF byte without copying it;
        // only the second byte is stored.
        headerScratch.data[0] = (byte) 0xFF;
    }

    @Override
    public void onFormatRead(ExtractorOutput extractorOutput, TransactionLog idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.trackId, 1);
    }

    @Override
    public void onStreamStart() {
        // hasOutputFormat is not reset, so the format is still set only once per reader.
        state = STATE_FINDING_HEADER;
        frameBytesRead = 0;
        lastByteWasFF = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public void onSampleQueued(long pesTimeUs, int flags) {
        // An unset time keeps the running time, which readFrame advances frame by frame.
        if (pesTimeUs != -9223372036854775807L) {
            timeUs = pesTimeUs;
        }
    }

    @Override
    public void onStreamEnd() {
    }

    @Override
    public void onBufferReady(ByteReader data) {
        // Each handler consumes bytes or changes state, so the loop ends only once the buffer is
        // empty.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_HEADER:
                    findHeader(data);
                    break;
                case STATE_READING_HEADER:
                    readHeader(data);
                    break;
                default:
                    readFrame(data);
                    break;
            }
        }
    }

    /** Looks for the eleven sync bits; the found bytes go to the header scratch. */
    private void findHeader(ByteReader source) {
        byte[] data = source.data;
        int end = source.getLimit();
        for (int i = source.getPosition(); i < end; i++) {
            boolean byteIsFF = (data[i] & 0xFF) == 0xFF;
            // The sync word is a 0xFF byte followed by a byte with its top three bits set.
            // lastByteWasFF carries over buffers so a sync word split between them is still found.
            boolean found = lastByteWasFF && (data[i] & 0xE0) == 0xE0;
            lastByteWasFF = byteIsFF;
            if (found) {
                source.setPosition(i + 1);
                // Cleared so the byte just matched cannot pair with the next one as another sync
                // word.
                lastByteWasFF = false;
                headerScratch.data[1] = data[i];
                // Two header bytes are now in the scratch, and readHeader fills the other two.
                frameBytesRead = 2;
                state = STATE_READING_HEADER;
                return;
            }
        }
        source.setPosition(end);
    }

    private void readHeader(ByteReader source) {
        // May take several buffers; frameBytesRead counts header bytes already stored.
        int count = Math.min(source.bytesLeft(), HEADER_SIZE - frameBytesRead);
        source.readBytes(headerScratch.data, frameBytesRead, count);
        frameBytesRead += count;
        if (frameBytesRead < HEADER_SIZE) {
            return;
        }
        headerScratch.setPosition(0);
        if (!header.parseHeader(headerScratch.readInt())) {
            // Not a frame after all: look for the next sync word.
            frameBytesRead = 0;
            state = STATE_FINDING_HEADER;
            return;
        }
        // FrameHeader keeps the frame size in sampleRate, the sample rate in bitRate, the samples per
        // frame in layer, the channel count in channelMode and the MIME type in data.
        frameSize = header.sampleRate;
        if (!hasOutputFormat) {
            // For example 1152 samples per frame at 44100 Hz gives 1152 * 1000000 / 44100 = 26122
            // µs per frame.
            frameDurationUs = header.layer * 1000000L / header.bitRate;
            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.mimeType = (String) header.data;
            builder.maxInputSize = 4096;
            builder.channelCount = header.channelMode;
            builder.sampleRate = header.bitRate;
            builder.language = language;
            output.setFormat(new SampleFormat(builder));
            hasOutputFormat = true;
        }
        headerScratch.setPosition(0);
        // The 4 header bytes go out first, and frameBytesRead stays at 4, so the frame body read
        // next completes a sample of frameSize bytes.
        output.consumeData(headerScratch, HEADER_SIZE);
        state = STATE_READING_FRAME;
    }

    private void readFrame(ByteReader source) {
        int count = Math.min(source.bytesLeft(), frameSize - frameBytesRead);
        output.consumeData(source, count);
        frameBytesRead += count;
        if (frameBytesRead < frameSize) {
            return;
        }
        if (timeUs != -9223372036854775807L) {
            // Flag 1 marks the frame as a key frame. The sample covers the header and body,
            // frameSize bytes.
            output.outputSample(timeUs, 1, frameSize, 0, null);
            // Later frames get times spaced by the first header's duration until a new time
            // arrives.
            timeUs += frameDurationUs;
        }
        frameBytesRead = 0;
        state = STATE_FINDING_HEADER;
    }
}
