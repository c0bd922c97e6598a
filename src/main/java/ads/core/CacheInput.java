/*
 * Wraps a stream with the file's known length and counts the bytes the read methods return, so
 * bytesRemaining tells header readers such as CacheStreams.readString how much of the file is
 * left.
 */
package ads.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream over one cache file that counts the bytes read, so readers can check what is left. */
public final class CacheInput extends FilterInputStream {
    public final long length;
    public long bytesRead;

    public CacheInput(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    @Override
    public int read() throws IOException {
        int result = super.read();
        // End of stream (-1) is not counted.
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int result = super.read(buffer, offset, count);
        // Only bytes actually returned are added, so a short read adds its real count; bytes
        // passed over by skip are not counted, since only the two read methods update bytesRead.
        if (result != -1) {
            bytesRead += result;
        }
        return result;
    }

    /** The bytes of the file not read yet. */
    public long bytesRemaining() {
        return length - bytesRead;
    }
}
