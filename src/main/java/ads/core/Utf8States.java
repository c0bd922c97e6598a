/*
 * Packs one to three signed bytes of an unfinished UTF-8 sequence into an int, XOR-ing each later
 * byte in eight bits higher; the result is -1 when the first byte exceeds -12 or a later one
 * exceeds -65.
 */
package ads.core;

/** States of a UTF-8 check that stopped inside a multi-byte sequence: the bytes seen so far. */
public final class Utf8States {
    private Utf8States() {
    }

    public static int ofBytes(int byte1) {
        return byte1 > -12 ? -1 : byte1;
    }

    public static int ofBytes(int byte1, int byte2) {
        return (byte1 > -12 || byte2 > -65) ? -1 : byte1 ^ (byte2 << 8);
    }

    public static int ofBytes(int byte1, int byte2, int byte3) {
        return (byte1 > -12 || byte2 > -65 || byte3 > -65) ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }

    /** The state for the tail that starts at {@code index - 1} and ends at {@code limit}. */
    public static int ofTail(byte[] bytes, int index, int limit) {
        int byte1 = bytes[index - 1];
        // With index 5 and limit 6 the difference is 1, so the bytes at 4 and 5 are packed;
        // differences outside 0 to 2 throw AssertionError.
        switch (limit - index) {
            case 0:
                return ofBytes(byte1);
            case 1:
                return ofBytes(byte1, bytes[index]);
            case 2:
                return ofBytes(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}
