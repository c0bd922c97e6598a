/*
 * Defers MediaCodec.start() to whichever thread runs this Runnable; each run() call starts the
 * same codec.
 */
package ads.core;

import android.media.MediaCodec;

public final class CodecStarter implements Runnable {
    public final MediaCodec codec;

    public CodecStarter(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.codec.start();
    }
}
