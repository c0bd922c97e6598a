/*
 * Decorates another extractor output. Track creation and the end-of-tracks signal pass straight
 * through. Only the seek map is replaced, by an OffsetSeekMap built from this holder and the
 * original map.
 */
package ads.core;

/**
 * An {@link ExtractorOutput} for media that starts {@link #offset} bytes into its stream: it hands
 * everything on to the wrapped output and shifts the positions of the seek map it is given.
 */
public final class OffsetHolder implements ExtractorOutput {
    public final long offset;
    public final ExtractorOutput output;

    public OffsetHolder(long offset, ExtractorOutput output) {
        this.offset = offset;
        this.output = output;
    }

    @Override
    public TrackOutputSink track(int id, int type) {
        return output.track(id, type);
    }

    @Override
    public void endTracks() {
        output.endTracks();
    }

    @Override
    public void setSeekMap(PlaybackControl seekMap) {
        // The wrapper is given this holder as well as the original map, so it can reach both
        // offset and the inner output. The inner output never receives the original map directly.
        output.setSeekMap(new OffsetSeekMap(this, seekMap));
    }
}
