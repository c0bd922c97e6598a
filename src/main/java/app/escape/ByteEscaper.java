/*
 * Walks the bytes once. Ten special bytes get two-character C-style escapes, printable ASCII is
 * copied as is, and every other byte becomes a backslash with three octal digits.
 */
package app.escape;

import app.flags.ByteString;

/** Writes a byte string as printable text: common control characters, quotes and backslash escaped, other bytes outside printable ASCII in octal. */
public final class ByteEscaper {
    public static String escape(ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 7: builder.append("\\a"); break;
                case 8: builder.append("\\b"); break;
                case 9: builder.append("\\t"); break;
                case 10: builder.append("\\n"); break;
                case 11: builder.append("\\v"); break;
                case 12: builder.append("\\f"); break;
                case 13: builder.append("\\r"); break;
                case 34: builder.append("\\\""); break;
                case 39: builder.append("\\'"); break;
                case 92: builder.append("\\\\"); break;
                default:
                    // Java bytes are signed, so bytes 0x80 to 0xFF are negative here and take the
                    // octal branch.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // Example: byte 0xFF is -1; >>>6 then &3 gives 3, >>>3 then &7 gives 7,
                        // and &7 gives 7, so it prints \377, while byte 0 prints \000.
                        builder.append((char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                    }
            }
        }
        return builder.toString();
    }
}
