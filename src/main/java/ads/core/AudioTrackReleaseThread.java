/*
 * Flushes and releases one AudioTrack on its own thread, then signals its AudioSink through the
 * sink's released field.
 */
package ads.core;

import android.media.AudioTrack;

import app.strings.XorCodec;

public final class AudioTrackReleaseThread extends Thread {
    public final AudioSink owner;
    public final AudioTrack track;

    public AudioTrackReleaseThread(AudioSink audioSink, AudioTrack audioTrack) {
        super(XorCodec.decode(
                "",
                ""));
        this.owner = audioSink;
        this.track = audioTrack;
    }

    @Override
    public final void run() {
        try {
            this.track.flush();
            this.track.release();
        } finally {
            // Opening the signal in finally means the owner is notified even when flush or release
            // throws.
            this.owner.released.open();
        }
    }
}
