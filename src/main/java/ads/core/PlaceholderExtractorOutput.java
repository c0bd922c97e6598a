/*
 * Every method throws UnsupportedOperationException, so any use before a real output replaces it
 * fails at once rather than silently losing tracks or seek data.
 */
package ads.core;

/** The output an extractor holds before it is given one: it takes nothing. */
public final class PlaceholderExtractorOutput implements ExtractorOutput {
    @Override
    public TrackOutputSink track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSeekMap(PlaybackControl seekMap) {
        throw new UnsupportedOperationException();
    }
}
