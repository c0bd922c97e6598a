/*
 * Declares a buffer-based audio processing stage that is configured through process, fed through
 * queueInput and drained through getBuffer, with flush, reset and release.
 */
package ads.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface BufferChannel {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    ByteBuffer getBuffer();

    boolean isReady();

    void release();

    void reset();

    DimensionSpec process(DimensionSpec inputSpec) throws AudioProcessingException;

    void flush();

    boolean isEnded();

    void queueInput(ByteBuffer byteBuffer);
}
