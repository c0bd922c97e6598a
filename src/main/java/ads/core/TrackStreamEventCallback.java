/*
 * A tear-down turns offloading off on the sink only when it concerns the sink's current track.
 */
package ads.core;

import android.media.AudioTrack;

/** Hears the platform's events of an offloaded track of the {@link AudioSink}. */
public final class TrackStreamEventCallback extends AudioTrack.StreamEventCallback {
    public final StreamEventHolder holder;
    public final AudioSink sink;

    public TrackStreamEventCallback(StreamEventHolder holder, AudioSink sink) {
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public void onTearDown(AudioTrack track) {
        // This is an identity check: a tear-down of an older track that is no longer
        // sink.audioTrack changes nothing.
        if (track == sink.audioTrack) {
            sink.offloadDisabled = true;
        }
    }
}
