/*
 * Checks hex encoding in upper and lower case, decoding of mixed-case input, dropping a trailing
 * zero byte on request, and rejection of odd-length input.
 */
package app.util5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexCodecTest {
    @Test
    public void encodesAndDecodesBothCases() {
        byte[] bytes = {(byte) 0xAB, 0x01, (byte) 0xF0};
        assertEquals("AB01F0", HexCodec.encodeUpper(bytes, false));
        assertEquals("ab01f0", HexCodec.encodeLower(bytes));
        assertArrayEquals(bytes, HexCodec.decode("ab01F0"));
    }

    @Test
    public void trailingZeroByteIsDroppedOnlyWhenAsked() {
        byte[] bytes = {0x12, 0x00};
        assertEquals("1200", HexCodec.encodeUpper(bytes, false));
        // With the flag set the final 0x00 is left out, while a final 0x01 is kept, as the next
        // line shows.
        assertEquals("12", HexCodec.encodeUpper(bytes, true));
        assertEquals("1201", HexCodec.encodeUpper(new byte[]{0x12, 0x01}, true));
    }

    @Test(expected = IllegalArgumentException.class)
    public void oddLengthIsRejected() {
        // Three hex digits cannot make whole bytes.
        HexCodec.decode("abc");
    }
}
