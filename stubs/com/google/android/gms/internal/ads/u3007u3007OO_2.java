// Stand-in for an obfuscated class of the ads SDK: the media decoder's input buffer that sample
// streams read into. It holds the buffer flags (4 marks the end of the stream, the sign bit a sample
// that is decoded but not shown), the sample time in microseconds and whether the sample waits for
// decryption keys. The sample's bytes are read into data, which ensureSpaceForWrite grows.
package com.google.android.gms.internal.ads;

public class u3007u3007OO_2 {
    /** The buffer flags. */
    public int O8〇oO8〇88;
    /** The time of the sample in microseconds. */
    public long 〇oO;
    /** Whether the sample could not be read because its decryption keys are missing. */
    public boolean 〇o0〇o0;

    /** The sample's bytes. */
    public java.nio.ByteBuffer data;

    /** Makes room for {@code length} more bytes in {@link #data}, keeping what it holds. */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = java.nio.ByteBuffer.allocate(length);
            return;
        }
        int needed = data.position() + length;
        if (data.capacity() < needed) {
            java.nio.ByteBuffer grown = java.nio.ByteBuffer.allocate(needed);
            data.flip();
            grown.put(data);
            data = grown;
        }
    }

    /** Clears the flags. */
    public void O8〇oO8〇88() {
        O8〇oO8〇88 = 0;
    }

    /** Whether the buffer marks the end of the stream. */
    public boolean 〇o0〇o0() {
        return (O8〇oO8〇88 & 4) == 4;
    }
}
