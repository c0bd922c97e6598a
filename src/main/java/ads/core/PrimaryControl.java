/*
 * Audio renderer built on CodecRenderer. The base class drives the decoder, and the overrides
 * route decoded output, format changes, volume, start, stop, flush and disable into the
 * ChannelGroup. The output is configured and started once the decoder reports its format, and it
 * is released when the renderer is disabled.
 */
package ads.core;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;

import java.nio.ByteBuffer;

/** The audio renderer: decodes the audio track and plays it through a {@link ChannelGroup}. */
public final class PrimaryControl extends CodecRenderer {
    private final PrimaryListener listener;
    private final ChannelGroup output;

    public PrimaryControl(Context context, Limits limits, InstanceHolder drm, Handler handler, PrimaryListener listener,
            ChannelGroup output) {
        super(1, "audio/", handler);
        this.listener = listener;
        this.output = output;
    }

    @Override
    public String getName() {
        return "PrimaryControl";
    }

    @Override
    protected void onCodecInitialized(String name) {
        if (handler != null && listener != null) {
            // Posted to the handler so the listener runs on that handler's thread; skipped if
            // either the handler or the listener is missing.
            handler.post(() -> listener.onAudioDecoderInitialized(name));
        }
    }

    @Override
    protected void onOutputFormatChanged(MediaFormat outputFormat) throws PlaybackException {
        try {
            output.configure(outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                    outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
            output.play();
        } catch (AudioProcessingException e) {
            // A failure to set up the audio output becomes a renderer exception with error code
            // 5001 that carries the current format.
            throw createRendererException(e, format, false, 5001);
        }
    }

    @Override
    protected boolean processOutput(int index, ByteBuffer buffer, MediaCodec.BufferInfo info, long positionUs) {
        // When the output is full, the buffer stays unreleased and false is returned; a null
        // buffer is released without writing anything.
        if (buffer != null && !output.write(buffer)) {
            return false;
        }
        // false: audio buffers are released without being rendered to a surface.
        codec.releaseOutputBuffer(index, false);
        return true;
    }

    @Override
    public void set(int messageType, Object message) {
        // 2: the volume.
        if (messageType == 2) {
            // Other message types are ignored; a payload that is not a Float throws
            // ClassCastException.
            output.setVolume((Float) message);
        }
    }

    @Override
    public void onStarted() {
        output.play();
    }

    @Override
    public void onStopped() {
        output.pause();
    }

    @Override
    protected void onFlushed() {
        output.flush();
    }

    @Override
    public void onDisabled() {
        super.onDisabled();
        output.release();
    }
}
