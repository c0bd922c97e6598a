/*
 * Reads an MPEG audio stream frame by frame into a single track. sniff looks past any ID3 tag for
 * four chained, matching frame headers. read first skips a leading ID3 tag and moves forward until
 * two frames chain. It then parses each header and sends the format and a seek map once. It copies
 * frame bytes over one or more calls and emits each frame as a sample timed from the running
 * sample count. seek drops sync and restarts timing from the given time.
 */
package ads.core;

import java.io.IOException;

/** Extracts the frames of an MPEG audio (MP3) stream, which may start with ID3 tags. */
public final class Mp3Extractor implements Extractor {
    private static final int MAX_SNIFF_BYTES = 131072;
    private static final int REQUIRED_FRAMES = 4;

    private final int flags;
    private final FrameHeader header = new FrameHeader();
    private final byte[] scratch = new byte[4];
    private ExtractorOutput output;
    private TrackOutputSink track;
    private boolean synced;
    private boolean formatSent;
    private int sampleBytesRemaining;
    private int sampleSize;
    private long samplesRead;
    private long basisTimeUs;
    private int sampleRate;
    private int samplesPerFrame;

    public Mp3Extractor(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean sniff(StreamReader2 input) throws IOException {
        int start = MediaSamples.peekId3Length(input);
        // Each attempt rewinds the peek position and starts offset bytes past the ID3 tag, so up
        // to 131072 start points are tested.
        for (int offset = 0; offset < MAX_SNIFF_BYTES; offset++) {
            input.resetPeekPosition();
            input.advancePeekPosition(start + offset);
            if (peekFrames(input, REQUIRED_FRAMES)) {
                return true;
            }
        }
        return false;
    }

    /** Whether {@code count} frames follow one another from the peek position. */
    private boolean peekFrames(StreamReader2 input, int count) {
        int firstHeader = 0;
        for (int i = 0; i < count; i++) {
            if (!input.peekFullyAllowEnd(scratch, 0, 4, true)) {
                // End of input after at least one complete frame still counts as a match, but end
                // before the first header does not.
                return i > 0;
            }
            int value = readInt(scratch);
            if (!header.parseHeader(value)) {
                return false;
            }
            // Frames of one stream keep the version, layer and sample rate bits.
            if (i == 0) {
                firstHeader = value;
            } else if ((value & 0xFFFE0C00) != (firstHeader & 0xFFFE0C00)) {
                return false;
            }
            // The header's sampleRate field holds the frame size, so skipping it minus the 4
            // header bytes already peeked lands on the next header.
            input.advancePeekPosition(header.sampleRate - 4);
        }
        return true;
    }

    private static int readInt(byte[] bytes) {
        // Assembles the four bytes big-endian, masking each to avoid sign extension.
        return (bytes[0] & 0xFF) << 24 | (bytes[1] & 0xFF) << 16 | (bytes[2] & 0xFF) << 8 | bytes[3] & 0xFF;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        // Only one track is created, so track setup ends right away.
        track = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public int read(StreamReader2 input, PositionHolder seekPosition) throws IOException {
        if (!synced) {
            // An ID3 tag is skipped only at stream start, so after a seek the resync begins at the
            // current position.
            if (input.getPosition() == 0) {
                int id3Length = MediaSamples.peekId3Length(input);
                if (id3Length > 0) {
                    input.skipFully(id3Length);
                }
            }
            // Moves on byte by byte until two frames follow one another.
            while (true) {
                input.resetPeekPosition();
                if (!input.peekFullyAllowEnd(scratch, 0, 4, true)) {
                    return -1;
                }
                input.resetPeekPosition();
                if (peekFrames(input, 2)) {
                    break;
                }
                input.skipFully(1);
            }
            // Rewinds the peek so the following header read starts at the frame just found.
            input.resetPeekPosition();
            synced = true;
        }
        if (sampleBytesRemaining == 0) {
            input.resetPeekPosition();
            if (!input.peekFullyAllowEnd(scratch, 0, 4, true)) {
                return -1;
            }
            input.resetPeekPosition();
            if (!header.parseHeader(readInt(scratch))) {
                // A bad header in the middle of the stream drops sync and skips one byte, and
                // returning 0 lets the next call resync from there.
                synced = false;
                input.skipFully(1);
                return 0;
            }
            if (!formatSent) {
                FormatBuilder builder = MediaSamples.format(null, (String) header.data);
                builder.maxInputSize = 4096;
                builder.channelCount = header.channelMode;
                builder.sampleRate = header.bitRate;
                track.setFormat(new SampleFormat(builder));
                // The seek map is built while the peek is rewound, so getPosition is the start of
                // the first frame.
                output.setSeekMap(new TimeSeekMap(MediaSamples.TIME_UNSET, input.getPosition()));
                formatSent = true;
            }
            // FrameHeader keeps the frame size in sampleRate, the sample rate in bitRate and the
            // samples per frame in layer.
            sampleSize = header.sampleRate;
            sampleBytesRemaining = sampleSize;
            sampleRate = header.bitRate;
            samplesPerFrame = header.layer;
        }
        // readData may take fewer bytes than asked, so the rest of the frame is read on later
        // calls.
        int read = track.readData(input, sampleBytesRemaining, true);
        if (read == -1) {
            return -1;
        }
        sampleBytesRemaining -= read;
        if (sampleBytesRemaining > 0) {
            return 0;
        }
        // With a basis of 0, a sample rate of 44100 and 1152 samples per frame, the eleventh frame
        // has samplesRead 11520, giving 11520 * 1000000 / 44100 = 261224 µs after truncation.
        long timeUs = basisTimeUs + samplesRead * 1000000L / sampleRate;
        track.outputSample(timeUs, 1, sampleSize, 0, null);
        // The count grows only after the time is computed, so the first frame lands exactly on
        // basisTimeUs.
        samplesRead += samplesPerFrame;
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        synced = false;
        sampleBytesRemaining = 0;
        samplesRead = 0;
        basisTimeUs = timeUs;
    }
}
