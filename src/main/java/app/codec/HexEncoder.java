/*
 * Renders each byte as two HEX_CHARS characters, high nibble first.
 */
package app.codec;

import app.strings.XorCodec;

import java.io.ByteArrayOutputStream;

public class HexEncoder {
    public static final String HEX_CHARS = XorCodec.decode("", "");

    public static String toHex(byte[] data) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        for (byte b : data) {
            // Masking maps -1 to 255, so indexes stay 0 to 15 and HEX_CHARS needs 16 characters.
            short val = (short) (b & 0xFF);
            buffer.write(HEX_CHARS.charAt((byte) (val >> 4)));
            buffer.write(HEX_CHARS.charAt((byte) (val & 15)));
        }
        return new String(buffer.toByteArray());
    }
}
