/*
 * Drives audio output in stages: configure works out the processor chain's output format and opens
 * a streaming AudioTrack, write runs input through the ready processors into a private copy, and
 * the track drains that copy without blocking. play, pause, setVolume, flush and release act only
 * when a track exists, so they are harmless before configure.
 */
package ads.core;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The audio output of a player: decoded PCM goes through a chain of {@link BufferChannel}s and then
 * to a platform {@link AudioTrack}.
 */
public final class ChannelGroup {
    private final BufferChannel[] processors;
    private final boolean enableFloatOutput;
    private AudioTrack audioTrack;
    private ByteBuffer pending;
    private float volume = 1f;

    public ChannelGroup(BufferChannel[] processors, boolean enableFloatOutput) {
        this.processors = processors;
        this.enableFloatOutput = enableFloatOutput;
    }

    /** Sets up the output for 16-bit PCM of the given rate and channel count; the processors may change the format. */
    public void configure(int sampleRate, int channelCount) throws AudioProcessingException {
        release();
        DimensionSpec format = new DimensionSpec(sampleRate, channelCount, 2);
        for (BufferChannel processor : processors) {
            DimensionSpec output = processor.process(format);
            // A processor's output format is adopted only if it reports ready afterwards; every
            // processor is flushed either way.
            if (processor.isReady()) {
                format = output;
            }
            processor.flush();
        }
        // Any channel count other than 1 gets the stereo mask, so 6 channels are also opened as
        // stereo.
        int channelMask = format.height == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int encoding = enableFloatOutput && format.mode == 4 ? AudioFormat.ENCODING_PCM_FLOAT : AudioFormat.ENCODING_PCM_16BIT;
        // Four times the platform minimum, e.g. a minimum of 3528 bytes gives 14112.
        int bufferSize = AudioTrack.getMinBufferSize(format.width, channelMask, encoding) * 4;
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, format.width, channelMask, encoding, bufferSize,
                AudioTrack.MODE_STREAM);
        // Reapplies the stored volume, so a volume set before configure or on an earlier track
        // carries over.
        audioTrack.setStereoVolume(volume, volume);
    }

    /** Writes as much of {@code buffer} as the output takes now; true once all of it is taken. */
    public boolean write(ByteBuffer buffer) {
        // With no track the call reports success without reading or advancing the buffer.
        if (audioTrack == null) {
            return true;
        }
        // New input is taken only when nothing is left from an earlier call; until pending drains,
        // the buffer argument is ignored and false is returned.
        if (pending == null) {
            ByteBuffer data = buffer;
            for (BufferChannel processor : processors) {
                if (processor.isReady()) {
                    processor.queueInput(data);
                    data = processor.getBuffer();
                }
            }
            pending = copy(data);
            // The whole input counts as consumed once copied, even if the track takes only part of
            // it now.
            buffer.position(buffer.limit());
        }
        audioTrack.write(pending, pending.remaining(), AudioTrack.WRITE_NON_BLOCKING);
        if (pending.hasRemaining()) {
            return false;
        }
        pending = null;
        return true;
    }

    private static ByteBuffer copy(ByteBuffer data) {
        ByteBuffer copy = ByteBuffer.allocateDirect(data.remaining()).order(ByteOrder.nativeOrder());
        copy.put(data);
        copy.flip();
        return copy;
    }

    public void play() {
        if (audioTrack != null) {
            audioTrack.play();
        }
    }

    public void pause() {
        if (audioTrack != null) {
            audioTrack.pause();
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (audioTrack != null) {
            audioTrack.setStereoVolume(volume, volume);
        }
    }

    /** Drops what is queued, as after a seek. */
    public void flush() {
        pending = null;
        for (BufferChannel processor : processors) {
            processor.flush();
        }
        if (audioTrack != null) {
            // The track is paused first because AudioTrack.flush has no effect on a playing track.
            audioTrack.pause();
            audioTrack.flush();
        }
    }

    public void release() {
        pending = null;
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }
}
