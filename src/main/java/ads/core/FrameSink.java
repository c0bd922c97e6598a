/*
 * Contract for a buffer-based frame processor with a start, flush and release lifecycle, a
 * settable data buffer, and input queuing that may throw on an unsupported format.
 */
package ads.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface FrameSink {
    boolean isRunning();
    boolean isReady();

    void start();

    void flush();
    void release();

    void setBuffer(ByteBuffer data);
    ByteBuffer getBuffer();

    int getCapacity();

    boolean queueInput(int flags, int limit, int presentationTimeUs) throws UnsupportedFormatException;
    int getFlags();

    /**
     * A shared zero-capacity direct buffer in native byte order.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
