/*
 * A static-only helper; the private constructor prevents instances.
 */
package ads.util;

/** Byte-array helpers of the hybrid and AEAD primitives. */
public final class HybridConfig {
    private HybridConfig() {
    }

    /** The arrays one after another in a new array. */
    public static byte[] concatBytes(byte[]... parts) {
        // The first pass sizes the output and the second copies each part at a running offset. For
        // example, parts of 2 and 3 bytes land at offsets 0 and 2 of a 5-byte array.
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int pos = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, pos, part.length);
            pos += part.length;
        }
        return out;
    }
}
