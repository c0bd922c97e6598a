/*
 * Tests SecureCodec.scramble with a null second argument and false flag. A 255-byte input yields
 * 256 bytes, the same bytes on a repeat call, and different bytes when one bit changes. A
 * three-byte input gives different output on each call.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

/** The 256-byte block mix that the signals are scrambled with before upload. */
public class SecureCodecTest {
    /**
     * Each byte is i * 3 cut to a byte, so index 100 holds 300 & 0xFF = 44.
     */
    private static byte[] fullBlock() {
        byte[] data = new byte[255];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 3);
        }
        return data;
    }

    @Test
    public void fullBlockMixesTheSameEachTimeAndKeepsInputsApart() throws Exception {
        byte[] data = fullBlock();
        byte[] changed = fullBlock();
        // Flips the low bit of byte 100 (44 becomes 45), so the inputs differ by one bit.
        changed[100] ^= 1;

        byte[] mixed = SecureCodec.scramble(data, null, false);

        assertEquals(256, mixed.length);
        assertArrayEquals(mixed, SecureCodec.scramble(fullBlock(), null, false));
        assertFalse(Arrays.equals(mixed, SecureCodec.scramble(changed, null, false)));
    }

    @Test
    public void shortInputIsPaddedWithRandomBytes() throws Exception {
        byte[] data = {1, 2, 3};

        // The same three bytes scrambled twice must not give equal arrays.
        assertFalse(Arrays.equals(SecureCodec.scramble(data, null, false), SecureCodec.scramble(data, null, false)));
    }
}
