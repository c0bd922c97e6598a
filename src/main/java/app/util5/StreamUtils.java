/*
 * Copies one stream into another through a fixed buffer, returns the number of bytes copied and
 * can close both streams afterwards.
 */
package app.util5;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class StreamUtils {
    @Deprecated
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean closeAfter, int size) throws IOException {
        byte[] buffer = new byte[size];
        long total = 0;
        try {
            while (true) {
                // size sets both the buffer length and the per-read limit and must be above zero,
                // because a zero-length read returns 0 and never -1.
                int readSize = inputStream.read(buffer, 0, size);
                if (readSize == -1)
                    break;
                total += readSize;
                outputStream.write(buffer, 0, readSize);
            }
            return total;
        } finally {
            // Closing runs even when copying throws, and close failures are ignored so they cannot
            // replace the original exception or the result.
            if (closeAfter) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
