/*
 * releaseTrack closes the condition variable and hands itself and the track to the release thread,
 * so waiters block while a release is in flight.
 */
package ads.core;

import android.media.AudioTrack;
import android.os.ConditionVariable;

/**
 * The audio output's hold on its platform track. A track is released on its own thread; {@link #released}
 * stays closed until that is done, so a new track is made only once the old one is gone.
 */
public final class AudioSink {
    /**
     * Starts open, so nothing waits before the first release.
     */
    public final ConditionVariable released = new ConditionVariable(true);
    public AudioTrack audioTrack;
    /** Set when the platform tore down an offloaded track: the next track plays without offload. */
    public boolean offloadDisabled;

    /** Releases the current track on a {@link AudioTrackReleaseThread}. */
    public final void releaseTrack() {
        AudioTrack track = audioTrack;
        if (track != null) {
            // A repeat call finds null and does nothing.
            audioTrack = null;
            released.close();
            new AudioTrackReleaseThread(this, track).start();
        }
    }
}
