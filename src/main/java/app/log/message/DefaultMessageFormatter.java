/*
 * Joins the non-empty parts with newlines, skipping null and empty ones so no blank lines or stray
 * separators appear. Example: {"a", null, "", "b"} gives "a\nb", and all-empty input gives "".
 */
package app.log.message;

/** Puts the parts of a log line (thread, stack, message) one per line, leaving out the missing ones. */
public class DefaultMessageFormatter implements MessageFormatter {
    public String format(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
