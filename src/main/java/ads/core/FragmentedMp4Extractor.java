/*
 * Reads a fragmented MP4 stream one step per read call, returning 0 to be called again and -1 at
 * the end: a movie box yields the tracks, which are opened on the output; a fragment box yields
 * the samples to take; a media data box is then walked one sample per call before the reader skips
 * to its end. init must come before the first movie box, since tracks are opened on the output it
 * sets. seek drops the pending samples and media-box state but keeps the tracks.
 */
package ads.core;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Extracts the samples of a fragmented MP4 stream: the tracks from its movie box, the samples from each movie fragment. */
public final class FragmentedMp4Extractor implements Extractor {
    private final int flags;
    private ExtractorOutput output;
    private List<Mp4Tracks.Track> tracks = Collections.emptyList();
    private List<Mp4Tracks.Sample> pending = Collections.emptyList();
    private int nextSample;
    /**
     * -1 outside a media data box; otherwise the box's end position, Long.MAX_VALUE when it has no
     * size.
     */
    private long mdatEnd = -1;

    public FragmentedMp4Extractor(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean sniff(StreamReader2 input) throws IOException {
        return Mp4Tracks.sniff(input, true);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(StreamReader2 input, PositionHolder seekPosition) throws IOException {
        long position = input.getPosition();
        if (mdatEnd != -1) {
            // Inside a media data box: the pending samples of the last fragment, then the rest of the box.
            if (nextSample < pending.size()) {
                Mp4Tracks.Sample sample = pending.get(nextSample++);
                // A sample starting before the current position or ending past the box is passed
                // over unread; the call still returns 0.
                if (sample.offset >= position && sample.offset + sample.size <= mdatEnd) {
                    input.skipFully((int) (sample.offset - position));
                    Mp4Tracks.readSample(sample, input);
                }
                return 0;
            }
            if (mdatEnd == Long.MAX_VALUE) {
                return -1;
            }
            if (mdatEnd > position) {
                input.skipFully((int) (mdatEnd - position));
                return 0;
            }
            mdatEnd = -1;
        }
        // Indices as used here: [0] box start, [1] box size (-1 unknown), [2] type, [3] header
        // length.
        long[] box = Mp4Tracks.readBoxHeader(input);
        if (box == null) {
            return -1;
        }
        long contentSize = box[1] == -1 ? -1 : box[1] - box[3];
        if (box[2] == Mp4Tracks.MDAT) {
            // The samples of the last fragment lie here; without a size the box runs to the end.
            mdatEnd = contentSize == -1 ? Long.MAX_VALUE : box[0] + box[1];
            return 0;
        }
        // Any other box of unknown size can be neither read nor skipped, so reading ends.
        if (contentSize == -1) {
            return -1;
        }
        if (box[2] == Mp4Tracks.MOOV) {
            byte[] moov = new byte[(int) contentSize];
            input.readFully(moov, 0, moov.length);
            tracks = Mp4Tracks.parseMovie(moov);
            Mp4Tracks.openTracks(tracks, output);
        } else if (box[2] == Mp4Tracks.MOOF) {
            byte[] moof = new byte[(int) contentSize];
            input.readFully(moof, 0, moof.length);
            pending = Mp4Tracks.parseFragment(moof, box[0], tracks);
            nextSample = 0;
        } else {
            input.skipFully((int) contentSize);
        }
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        pending = Collections.emptyList();
        nextSample = 0;
        mdatEnd = -1;
    }
}
