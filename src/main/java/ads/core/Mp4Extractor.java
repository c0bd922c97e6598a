package ads.core;

import java.io.IOException;
import java.util.List;

/** Extracts the samples of an unfragmented MP4 file from the sample tables of its movie box. */
public final class Mp4Extractor implements Extractor {
    /** Samples farther ahead than this are reached by a seek rather than by skipping. */
    private static final long MAX_SKIP_BYTES = 262144;

    private final int flags;
    private ExtractorOutput output;
    private List<Mp4Tracks.Sample> samples;
    private int nextSample;

    public Mp4Extractor(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean sniff(StreamReader2 input) throws IOException {
        return Mp4Tracks.sniff(input, false);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(StreamReader2 input, PositionHolder seekPosition) throws IOException {
        if (samples == null) {
            long[] box = Mp4Tracks.readBoxHeader(input);
            if (box == null) {
                return -1;
            }
            long contentSize = box[1] == -1 ? -1 : box[1] - box[3];
            if (box[2] == Mp4Tracks.MOOV && contentSize >= 0) {
                byte[] moov = new byte[(int) contentSize];
                input.readFully(moov, 0, moov.length);
                List<Mp4Tracks.Track> tracks = Mp4Tracks.parseMovie(moov);
                Mp4Tracks.openTracks(tracks, output);
                samples = Mp4Tracks.samplesByOffset(tracks);
                nextSample = 0;
                return 0;
            }
            if (contentSize == -1) {
                return -1; // the last box runs to the end and no movie box came before it
            }
            if (contentSize > MAX_SKIP_BYTES) {
                seekPosition.position = box[0] + box[1];
                return 1;
            }
            input.skipFully((int) contentSize);
            return 0;
        }
        if (nextSample >= samples.size()) {
            return -1;
        }
        Mp4Tracks.Sample sample = samples.get(nextSample);
        long position = input.getPosition();
        if (sample.offset != position) {
            if (sample.offset < position || sample.offset - position > MAX_SKIP_BYTES) {
                seekPosition.position = sample.offset;
                return 1;
            }
            input.skipFully((int) (sample.offset - position));
        }
        Mp4Tracks.readSample(sample, input);
        nextSample++;
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (samples == null) {
            return;
        }
        // Playback goes on from the first key frame at or after the time.
        nextSample = samples.size();
        for (int i = 0; i < samples.size(); i++) {
            Mp4Tracks.Sample sample = samples.get(i);
            if (sample.timeUs >= timeUs && sample.flags == 1) {
                nextSample = i;
                break;
            }
        }
        if (timeUs == 0) {
            nextSample = 0;
        }
    }
}
