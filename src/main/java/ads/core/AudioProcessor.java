/*
 * Declares the contract for one stage of PCM processing: only methods and the shared EMPTY_BUFFER
 * constant, with buffering and format handling left to the implementations.
 */
package ads.core;

import java.nio.ByteBuffer;

/** Takes PCM audio in one {@link AudioFormat} and gives it out, changed, in another (see BaseAudioProcessor). */
public interface AudioProcessor {
    /**
     * The same object as BufferChannel.EMPTY_BUFFER, so both names refer to one empty buffer.
     */
    ByteBuffer EMPTY_BUFFER = BufferChannel.EMPTY_BUFFER;

    /** Sets the input format; returns the output format, or {@link AudioFormat#NOT_SET} when inactive. */
    AudioFormat process(AudioFormat inputFormat) throws AudioProcessingException;

    /** Whether the processor changes its input (it has been given a format it works on). */
    boolean isEnded();

    void queueInput(ByteBuffer input);

    /** Marks the end of the input. */
    void flush();

    ByteBuffer getBuffer();

    /** Whether the input has ended and all output has been taken. */
    boolean isReady();

    /** Drops pending data and takes on the last configured formats. */
    void release();

    void reset();
}
