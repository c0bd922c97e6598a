/*
 * open returns a long for the given range, read fills a slice of a buffer, close ends the session,
 * and getUri names what was opened.
 */
package ads.core;

import android.net.Uri;

import java.io.IOException;

/** A readable source of bytes opened on a range of a URI (CacheAwareDataSource is one). */
public interface ByteSource {
    long open(UriRange range) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
