/*
 * Base for stream-backed sources: readRemaining caps each read by the bytes left, counts them down
 * and tells listeners how many bytes arrived.
 */
package ads.core;

import java.io.IOException;
import java.io.InputStream;

/** A data source that reads an open stream, no more than the bytes that remain of its spec (-1: unknown). */
public abstract class StreamDataSource extends AbstractListenerBroadcaster {
    public long bytesRemaining;

    public StreamDataSource(boolean enabled) {
        super(enabled);
    }

    /** Reads from {@code stream} into {@code buffer}; a failed read is reported with {@code errorCode}. */
    public final int readRemaining(InputStream stream, byte[] buffer, int offset, int readLength, int errorCode)
            throws TypedIoException {
        // A zero-length request returns 0 before the remaining count is checked, so it never
        // signals end of input.
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        } else {
            int bytesRead;
            try {
                // Example: 100 bytes left and readLength 4096 reads at most 100; the min never
                // exceeds readLength, so the int cast is exact.
                int toRead =
                        bytesRemaining == -1L
                                ? readLength
                                : (int) Math.min(bytesRemaining, readLength);
                int sdkInt = BuildInfo2.SDK_INT;
                bytesRead = stream.read(buffer, offset, toRead);
            } catch (IOException e) {
                throw new TypedIoException(e, errorCode);
            }

            if (bytesRead == -1) {
                return -1;
            }
            // An unknown length stays -1 rather than counting down.
            if (bytesRemaining != -1L) {
                bytesRemaining -= bytesRead;
            }
            notifyStateChanged(bytesRead);
            return bytesRead;
        }
    }
}
