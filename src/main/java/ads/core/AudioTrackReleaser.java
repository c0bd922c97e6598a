/*
 * Flushes and then releases an AudioTrack on its own thread, and afterwards opens the owner's
 * released field.
 */
package ads.core;

import android.media.AudioTrack;

public final class AudioTrackReleaser extends Thread {
    public final AudioSink owner;
    public final AudioTrack track;

    public AudioTrackReleaser(AudioSink audioOutput, AudioTrack audioTrack) {
        this.owner = audioOutput;
        this.track = audioTrack;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            this.track.flush();
            this.track.release();
        } finally {
            this.owner.released.open();
        }
    }
}
