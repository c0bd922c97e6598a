/*
 * Static helpers that read a cache file header one byte at a time, throwing EOFException as soon
 * as the stream ends in the middle of a value.
 */
package ads.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the little-endian numbers and length-prefixed UTF-8 strings of a cache file header. */
public final class CacheStreams {
    private CacheStreams() {
    }

    private static int readByte(InputStream is) throws IOException {
        int value = is.read();
        if (value == -1) {
            throw new EOFException();
        }
        return value;
    }

    public static int readInt(InputStream is) throws IOException {
        int value = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            // Little-endian, first byte lowest: bytes 01 02 00 00 give 0x0201 = 513.
            value |= readByte(is) << shift;
        }
        return value;
    }

    public static long readLong(InputStream is) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            // Each byte is widened to long before shifting, because an int shift of 32 or more
            // wraps around and would corrupt the high half.
            value |= ((long) readByte(is)) << shift;
        }
        return value;
    }

    /** A string written as its byte length (a long) and its UTF-8 bytes. */
    public static String readString(CacheInput is) throws IOException {
        long length = readLong(is);
        // The length is rejected before allocating when it is negative, longer than the bytes left
        // in the file, or too big for an array, so a damaged header cannot cause a huge
        // allocation.
        if (length < 0 || length > is.bytesRemaining() || length > Integer.MAX_VALUE) {
            throw new IOException(String.valueOf(length));
        }
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        // A read may return fewer bytes than asked for, so the loop keeps reading until the array
        // is full.
        while (offset < bytes.length) {
            int count = is.read(bytes, offset, bytes.length - offset);
            if (count == -1) {
                throw new EOFException();
            }
            offset += count;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
