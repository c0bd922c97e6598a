/*
 * Base for audio processors that tracks the input and output formats and hands out one output
 * buffer at a time. process stores the input format and asks the subclass's configure for the
 * output format. The processor counts as active (isEnded) once that output format is not NOT_SET.
 * Subclasses fill a buffer from replaceOutputBuffer and callers drain it with getBuffer. isReady
 * turns true once flush has marked the end of input and the pending output has been taken. release
 * clears both and latches the formats as active, and reset also drops the buffer and all formats.
 */
package ads.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public AudioFormat inputAudioFormat;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public AudioFormat outputAudioFormat;
    public ByteBuffer pendingOutput;
    public AudioFormat activeInputFormat;
    public AudioFormat activeOutputFormat;

    public BaseAudioProcessor() {
        AudioFormat notSetFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = notSetFormat;
        this.outputAudioFormat = notSetFormat;
        this.activeInputFormat = notSetFormat;
        this.activeOutputFormat = notSetFormat;
        ByteBuffer empty = AudioProcessor.EMPTY_BUFFER;
        this.pendingOutput = empty;
        this.outputBuffer = empty;
    }

    public abstract AudioFormat configure(AudioFormat audioFormat) throws AudioProcessingException;

    /**
     * Reuses the direct native-order buffer when its capacity already covers i bytes and allocates
     * a new one otherwise. Either way the result is cleared and becomes the pending output that
     * getBuffer hands out next.
     */
    public final ByteBuffer replaceOutputBuffer(int i) {
        if (this.outputBuffer.capacity() < i) {
            this.outputBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            this.outputBuffer.clear();
        }
        ByteBuffer byteBuffer = this.outputBuffer;
        this.pendingOutput = byteBuffer;
        return byteBuffer;
    }

    @Override
    public final void flush() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void release() {
        this.pendingOutput = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // Latches the formats from the last process call as the active pair.
        this.activeInputFormat = this.inputAudioFormat;
        this.activeOutputFormat = this.outputAudioFormat;
        onFlush();
    }

    @Override
    public final AudioFormat process(AudioFormat audioFormat) throws AudioProcessingException {
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = configure(audioFormat);
        // Returns NOT_SET whenever configure returned NOT_SET, and the new output format
        // otherwise.
        return isEnded() ? this.outputAudioFormat : AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        return this.outputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override
    public ByteBuffer getBuffer() {
        ByteBuffer byteBuffer = this.pendingOutput;
        // Handing out the buffer empties the pending slot, so each filled buffer is returned only
        // once and isReady can become true.
        this.pendingOutput = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isReady() {
        return this.inputEnded && this.pendingOutput == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void reset() {
        release();
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        AudioFormat notSetFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = notSetFormat;
        this.outputAudioFormat = notSetFormat;
        this.activeInputFormat = notSetFormat;
        this.activeOutputFormat = notSetFormat;
        onReset();
    }

    public void onQueueEndOfStream() {
    }

    public void onFlush() {
    }

    public void onReset() {
    }
}
