/*
 * Wraps a byte array, storing the given array without copying it.
 */
package ads.core;

public final class ByteHolder {
    public final byte[] data;

    public ByteHolder(byte[] bytes) {
        this.data = bytes;
    }
}
