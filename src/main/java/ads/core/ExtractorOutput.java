package ads.core;

import ads.overlay.IntentLauncher;

public interface ExtractorOutput {

    ExtractorOutput PLACEHOLDER = new IntentLauncher(7);

    TrackOutputSink track(int id, int type);

    void endTracks();

    void setSeekMap(final PlaybackControl seekMap);
}
