/*
 * Decodes one track through a synchronous platform MediaCodec inside the renderer loop. Each
 * readData call first reads a format if none is known and builds a decoder for its MIME type. It
 * then drains every ready output buffer into processOutput and feeds as many samples as the codec
 * will take, never waiting on a dequeue. onPositionReset flushes the codec, and onDisabled
 * releases it, so the next call starts again from a format read.
 */
package ads.core;

import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.List;

/** Base of the renderers that decode their track with a platform {@link MediaCodec}. */
public abstract class CodecRenderer extends BaseTrackRenderer {
    public final Handler handler;
    private final String mimePrefix;
    private final com.google.android.gms.internal.ads.u3007u3007OO_2 buffer = new com.google.android.gms.internal.ads.u3007u3007OO_2();
    private final MediaCodec.BufferInfo outputInfo = new MediaCodec.BufferInfo();
    public MediaCodec codec;
    public SampleFormat format;
    /**
     * A value of -1 means no input buffer is held; a dequeued index is kept across calls until a
     * sample is queued into it.
     */
    private int inputIndex = -1;
    private boolean inputEnded;
    private boolean outputEnded;

    protected CodecRenderer(int trackType, String mimePrefix, Handler handler) {
        super(trackType);
        this.mimePrefix = mimePrefix;
        this.handler = handler;
    }

    /** The surface decoded frames go to, or null. */
    protected Surface getSurface() {
        return null;
    }

    /** Called when the decoder named {@code name} is set up. */
    protected abstract void onCodecInitialized(String name);

    /** Called when the decoder's output format is known. */
    protected abstract void onOutputFormatChanged(MediaFormat outputFormat) throws PlaybackException;

    /**
     * Hands on the output buffer {@code index}; returns true once it was released, false to be called
     * again with it later.
     */
    protected abstract boolean processOutput(int index, ByteBuffer output, MediaCodec.BufferInfo info, long positionUs)
            throws PlaybackException;

    /** Called when playback restarts from a new position; the decoder was flushed. */
    protected void onFlushed() {
    }

    @Override
    public int supportsFormat(SampleFormat format) {
        String mimeType = format.sampleMimeType;
        // A missing MIME type, or one outside this renderer's prefix, gives 0.
        if (mimeType == null || !mimeType.startsWith(mimePrefix)) {
            return 0;
        }
        // 4: handled; 3: the type is one of this renderer's but no decoder takes it.
        return new MediaCodecList(MediaCodecList.REGULAR_CODECS).findDecoderForFormat(toMediaFormat(format)) != null ? 4 : 3;
    }

    private static MediaFormat toMediaFormat(SampleFormat format) {
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString(MediaFormat.KEY_MIME, format.sampleMimeType);
        // Only values above zero are set, so unknown fields stay out of the format handed to the
        // platform.
        if (format.width > 0 && format.height > 0) {
            mediaFormat.setInteger(MediaFormat.KEY_WIDTH, format.width);
            mediaFormat.setInteger(MediaFormat.KEY_HEIGHT, format.height);
        }
        if (format.sampleRate > 0) {
            mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, format.sampleRate);
        }
        if (format.channelCount > 0) {
            mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, format.channelCount);
        }
        if (format.maxInputSize > 0) {
            mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, format.maxInputSize);
        }
        List<byte[]> initData = format.initializationData;
        // Each initialization entry becomes csd-0, csd-1 and so on, in list order.
        for (int i = 0; i < initData.size(); i++) {
            mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap(initData.get(i)));
        }
        return mediaFormat;
    }

    @Override
    public final void onStreamChanged(SampleFormat[] formats, long startPositionUs, long offsetUs) {
    }

    @Override
    public final void readData(long positionUs, long elapsedRealtimeUs) throws PlaybackException {
        if (outputEnded) {
            return;
        }
        if (format == null) {
            com.google.android.gms.internal.ads.u30078o00u3007_2 holder = releaseFormatHolder();
            // 2: only a format is wanted.
            if (readSource(holder, buffer, 2) != -5) {
                return;
            }
            setUpCodec((SampleFormat) holder.〇O8O00oo〇);
        }
        // Output is drained before input is fed, so buffers the codec has finished are handed on
        // before it is given more samples.
        while (drainOutput(positionUs)) {
        }
        while (feedInput()) {
        }
    }

    private void setUpCodec(SampleFormat newFormat) throws PlaybackException {
        format = newFormat;
        try {
            MediaCodec newCodec = MediaCodec.createDecoderByType(newFormat.sampleMimeType);
            // The surface comes from getSurface, which is null unless a subclass supplies one.
            newCodec.configure(toMediaFormat(newFormat), getSurface(), null, 0);
            newCodec.start();
            codec = newCodec;
            onCodecInitialized(newCodec.getName());
        } catch (Exception e) {
            // Any failure in creating, configuring or starting the decoder is rethrown as a
            // renderer error with code 4001.
            throw createRendererException(e, newFormat, false, 4001);
        }
    }

    private boolean feedInput() throws PlaybackException {
        if (codec == null || inputEnded) {
            return false;
        }
        if (inputIndex < 0) {
            // A timeout of 0 polls without waiting; if no buffer is free, the feed loop stops for
            // this call.
            inputIndex = codec.dequeueInputBuffer(0);
            if (inputIndex < 0) {
                return false;
            }
        }
        buffer.O8〇oO8〇88();
        if (buffer.data != null) {
            buffer.data.clear();
        }
        // A result of -3 means no sample is ready; the held inputIndex is kept, so the same codec
        // buffer is filled next time.
        int result = readSource(releaseFormatHolder(), buffer, 0);
        if (result == -3) {
            return false;
        }
        if (result == -5) {
            return true; // a new format of the same track: the decoder goes on
        }
        // End of stream reaches the codec as an empty buffer flagged BUFFER_FLAG_END_OF_STREAM,
        // and no further input is fed until a position reset.
        if (buffer.〇o0〇o0()) {
            codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            inputIndex = -1;
            inputEnded = true;
            return false;
        }
        ByteBuffer input = codec.getInputBuffer(inputIndex);
        int size = 0;
        if (buffer.data != null) {
            // flip turns the written sample buffer around for reading, so size is the number of
            // bytes the source wrote.
            buffer.data.flip();
            size = buffer.data.remaining();
            input.put(buffer.data);
        }
        // The fourth argument is the presentation time in microseconds, taken from the sample
        // buffer.
        codec.queueInputBuffer(inputIndex, 0, size, buffer.〇oO, 0);
        inputIndex = -1;
        return true;
    }

    /**
     * A value of -1 means no output buffer is held; a buffer that processOutput declined is kept
     * here and offered again.
     */
    private int outputIndex = -1;

    private boolean drainOutput(long positionUs) throws PlaybackException {
        if (codec == null) {
            return false;
        }
        if (outputIndex < 0) {
            int index = codec.dequeueOutputBuffer(outputInfo, 0);
            // A format change carries no buffer; the subclass is told, and returning true keeps
            // the drain loop going.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                onOutputFormatChanged(codec.getOutputFormat());
                return true;
            }
            if (index < 0) {
                return false;
            }
            // The end-of-stream buffer is released unrendered and marks the renderer ended, after
            // which readData returns at once.
            if ((outputInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                codec.releaseOutputBuffer(index, false);
                outputEnded = true;
                return false;
            }
            outputIndex = index;
        }
        ByteBuffer output = codec.getOutputBuffer(outputIndex);
        if (output != null) {
            output.position(outputInfo.offset);
            output.limit(outputInfo.offset + outputInfo.size);
        }
        // Returning false leaves outputIndex held, so the next readData call offers this same
        // buffer first.
        if (!processOutput(outputIndex, output, outputInfo, positionUs)) {
            return false;
        }
        outputIndex = -1;
        return true;
    }

    @Override
    public boolean isEnded() {
        return outputEnded;
    }

    @Override
    public boolean isSourceReady() {
        // The renderer is ready when a format is known and either a decoded buffer is waiting or
        // the stream reports data.
        return format != null && (outputIndex >= 0 || getStreamFormat() != null && getStreamFormat().isReady());
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // A flush invalidates every dequeued index, so the held indices are dropped together with
        // the end flags.
        inputEnded = false;
        outputEnded = false;
        inputIndex = -1;
        outputIndex = -1;
        if (codec != null) {
            codec.flush();
        }
        onFlushed();
    }

    @Override
    public void onDisabled() {
        // Clearing format makes the next readData read a format and build a new decoder.
        format = null;
        inputIndex = -1;
        outputIndex = -1;
        if (codec != null) {
            codec.release();
            codec = null;
        }
    }
}
