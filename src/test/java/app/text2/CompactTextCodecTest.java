/*
 * Checks the code words the compact text codec writes: text packed as two base-30 values per word,
 * digit runs turned into base-900 words, and bytes grouped six to five words. codes renders each
 * char of the buffer as its number, so results read as a list.
 */
package app.text2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CompactTextCodecTest {
    private static String codes(StringBuilder buffer) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < buffer.length(); i++) {
            out.append(i == 0 ? "" : ",").append((int) buffer.charAt(i));
        }
        return out.toString();
    }

    @Test
    public void textIsPackedInPairsOfBase30Values() {
        StringBuilder buffer = new StringBuilder();
        int mode = CompactTextCodec.encodeText("AB C", 0, 4, buffer, 0);
        // A=0, B=1 -> 1; space=26, C=2 -> 26*30+2
        assertEquals("1,782", codes(buffer));
        // Mode 0 comes back because the text needed no latch and ends in the mode it started in.
        assertEquals(0, mode);
    }

    @Test
    public void lowerCaseSwitchesModeAndOddCountIsPadded() {
        StringBuilder buffer = new StringBuilder();
        int mode = CompactTextCodec.encodeText("Ab", 0, 2, buffer, 0);
        // A=0, latch to lower=27 -> 27; b=1 padded with 29 -> 59
        assertEquals("27,59", codes(buffer));
        // The returned mode is 1 because the latch to lower case stays in force after b.
        assertEquals(1, mode);
    }

    @Test
    public void digitsBecomeBase900CodeWords() {
        StringBuilder buffer = new StringBuilder();
        // Start 1 and count 4 pick "1000" out of the string. Since 1000 = 1·900 + 100, the output
        // is 1,100, with no latch word in front.
        CompactTextCodec.encodeDigits("x1000", 1, 4, buffer);
        assertEquals("1,100", codes(buffer));
    }

    @Test
    public void bytesAreGroupedBySixIntoFiveCodeWords() {
        StringBuilder buffer = new StringBuilder();
        CompactTextCodec.appendBytes(new byte[]{0, 0, 0, 0, 3, (byte) 0x84, 7}, 0, 7, 0, buffer);
        // 901 latch, then 0x384 = 900 -> 0,0,0,1,0, then the seventh byte alone
        assertEquals("901,0,0,0,1,0,7", codes(buffer));

        StringBuilder single = new StringBuilder();
        CompactTextCodec.appendBytes(new byte[]{9}, 0, 1, 0, single);
        // A lone byte gets 913 instead of the 901 latch, followed by its own value.
        assertEquals("913,9", codes(single));
    }
}
