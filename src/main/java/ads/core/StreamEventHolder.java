/*
 * Ties an AudioSink to a Handler and to a stream-event callback built from this holder and the
 * sink.
 */
package ads.core;

import android.media.AudioTrack;
import android.os.Handler;

public final class StreamEventHolder {
    public final AudioSink source;
    public final Handler handler;
    public final AudioTrack.StreamEventCallback callback;
    public StreamEventHolder(AudioSink source) {
        this.source = source;
        // A no-argument Handler binds to the Looper of the constructing thread, so that thread
        // must have one.
        handler = new Handler();
        callback = new TrackStreamEventCallback (this, source);
    }


}
