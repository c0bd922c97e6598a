/*
 * Receives what an extractor finds: track sinks, the end of the track list and a seek map.
 */
package ads.core;

public interface ExtractorOutput {

    ExtractorOutput PLACEHOLDER = new PlaceholderExtractorOutput();

    TrackOutputSink track(int id, int type);

    void endTracks();

    void setSeekMap(final PlaybackControl seekMap);
}
