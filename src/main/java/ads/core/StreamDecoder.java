/*
 * Drains the whole stream into memory at construction and gives the array to ArrayCodedInput,
 * which parses from it.
 */
package ads.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads protobuf wire data from a stream, whose bytes are read in full first. */
public final class StreamDecoder extends ArrayCodedInput {
    public StreamDecoder(InputStream stream) {
        this(readAll(stream));
    }

    private StreamDecoder(byte[] bytes) {
        super(bytes, 0, bytes.length);
    }

    private static byte[] readAll(InputStream stream) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        try {
            for (int n; (n = stream.read(chunk, 0, chunk.length)) != -1; ) {
                out.write(chunk, 0, n);
            }
        } catch (IOException e) {
            // Wrapped unchecked so the constructor need not declare IOException; the stream is
            // read to its end but not closed here.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
