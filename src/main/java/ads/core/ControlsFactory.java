package ads.core;

import android.os.Handler;

/** Creates the playback controls of a player. */
public interface ControlsFactory {
    /** The controls (renderers) of a player; their events are told to the listeners on {@code handler}. */
    PlayerControl[] createControls(Handler handler, SecondaryListener videoListener, PrimaryListener audioListener,
            OutputListener textListener, TrackListener metadataListener);
}
