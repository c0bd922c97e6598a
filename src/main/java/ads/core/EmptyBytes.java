/*
 * Holds one shared zero-length byte array for callers that need an empty byte array.
 */
package ads.core;

public final class EmptyBytes {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
