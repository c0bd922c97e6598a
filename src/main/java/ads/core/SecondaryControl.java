/*
 * A CodecRenderer built with track type 2 and the "video/" prefix that keeps the output surface
 * and posts decoder and size events to the listener through the handler. It releases each decoded
 * buffer once the buffer's time is close enough to the playback position.
 */
package ads.core;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/** The video renderer: decodes the video track onto the surface it is given, each frame at its time. */
public final class SecondaryControl extends CodecRenderer {
    /** Frames this much ahead of the position wait; later frames are shown at once. */
    private static final long EARLY_US = 30000;

    private final SecondaryListener listener;
    private Surface surface;

    public SecondaryControl(Context context, Limits limits, InstanceHolder drm, Handler handler, SecondaryListener listener) {
        super(2, "video/", handler);
        this.listener = listener;
    }

    @Override
    public String getName() {
        return "SecondaryControl";
    }

    @Override
    protected Surface getSurface() {
        return surface;
    }

    @Override
    public void set(int messageType, Object message) {
        // 1: the output surface; the decoder is set up again for it.
        if (messageType == 1 && message != surface) {
            surface = (Surface) message;
            // With no codec yet, the new surface is simply kept and getSurface hands it out later;
            // passing the same surface again changes nothing.
            if (codec != null) {
                onDisabled();
            }
        }
    }

    @Override
    protected void onCodecInitialized(String name) {
        // Events are skipped when there is no handler or no listener; with both, the listener runs
        // on the handler's thread.
        if (handler != null && listener != null) {
            handler.post(() -> listener.onVideoDecoderInitialized(name));
        }
    }

    @Override
    protected void onOutputFormatChanged(MediaFormat outputFormat) {
        int width = outputFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = outputFormat.getInteger(MediaFormat.KEY_HEIGHT);
        if (handler != null && listener != null) {
            handler.post(() -> listener.onVideoSizeChanged(width, height));
        }
    }

    @Override
    protected boolean processOutput(int index, ByteBuffer buffer, MediaCodec.BufferInfo info, long positionUs) {
        // Returning false leaves the buffer for a later call. At position 1000000, a frame at
        // 1040000 is 40000 ahead and waits, while one at 1020000, or any late frame, is released
        // now.
        if (info.presentationTimeUs - positionUs > EARLY_US) {
            return false;
        }
        // Without a surface the buffer is released unrendered, so decoding still moves on.
        codec.releaseOutputBuffer(index, surface != null);
        return true;
    }
}
