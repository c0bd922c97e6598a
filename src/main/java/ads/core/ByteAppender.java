/*
 * Collects byte ranges into a growing buffer, but only while enabled is set; size counts the bytes
 * stored so far.
 */
package ads.core;

import java.util.Arrays;

public final class ByteAppender {
    public static final byte[] NAL_START_CODE = new byte[]{0, 0, 1};
    public boolean enabled;
    public int length;
    public int size;
    public byte[] buffer = new byte[128];

    public final void append(byte[] input, int start, int end) {
        if (!enabled) {
            return;
        }
        final int remainingBytes = end - start;
        // Grows to twice the needed size, so copies stay rare; with size 120 and a 20-byte range
        // the buffer becomes 280 bytes.
        if (buffer.length < size + remainingBytes) {
            buffer = Arrays.copyOf(buffer, (size + remainingBytes) * 2);
        }
        System.arraycopy(input, start, buffer, size, remainingBytes);
        size += remainingBytes;
    }
}
