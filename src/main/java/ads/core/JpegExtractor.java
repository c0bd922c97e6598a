/*
 * Turns a JPEG stream into one image sample. sniff checks the start-of-image bytes, and init
 * declares a single track with the JPEG format and a seek map. read then copies the input in
 * chunks until end of input and emits it all as one key sample. bytesRead carries the sample's
 * size across read calls, and seek clears it.
 */
package ads.core;

import java.io.IOException;

/** Extracts a JPEG still image: the whole file as one key sample of an image track. */
public final class JpegExtractor implements Extractor {
    private ExtractorOutput output;
    private TrackOutputSink track;
    private int bytesRead;

    @Override
    public boolean sniff(StreamReader2 input) throws IOException {
        byte[] marker = new byte[4];
        // Input with fewer than four bytes is rejected here instead of failing later.
        if (!input.peekFullyAllowEnd(marker, 0, 4, true)) {
            return false;
        }
        // SOI marker (FF D8) followed by the start of the next marker.
        return (marker[0] & 0xFF) == 0xFF && (marker[1] & 0xFF) == 0xD8 && (marker[2] & 0xFF) == 0xFF;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        track = output.track(0, 4);
        track.setFormat(new SampleFormat(MediaSamples.format(null, "image/jpeg")));
        output.endTracks();
        output.setSeekMap(new TimeSeekMap(MediaSamples.TIME_UNSET, 0L));
    }

    @Override
    public int read(StreamReader2 input, PositionHolder seekPosition) throws IOException {
        // Each call appends up to 4096 bytes to the pending sample and returns 0 to be called
        // again. For example, a 10000-byte file takes reads of 4096, 4096 and 1808 bytes, and the
        // next call gets -1.
        int read = track.readData(input, 4096, true);
        if (read != -1) {
            bytesRead += read;
            return 0;
        }
        // At end of input the whole file becomes one sample at time 0 with flag 1. Empty input
        // emits no sample.
        if (bytesRead > 0) {
            track.outputSample(0L, 1, bytesRead, 0, null);
            bytesRead = 0;
        }
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
        bytesRead = 0;
    }
}
