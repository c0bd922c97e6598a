/*
 * Returns the UTF-8 bytes of input, whatever flags holds.
 */
package app.encoding;

import java.nio.charset.StandardCharsets;

/** Hidden-string helper: hands back the bytes of what it is given (the project's strings stay hidden). */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static byte[] decode(String input, int flags) {
        return input.getBytes(StandardCharsets.UTF_8);
    }
}
