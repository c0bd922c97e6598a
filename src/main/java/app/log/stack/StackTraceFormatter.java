/*
 * Writes one frame per line, marking the first with a corner sign and each later one with a branch
 * sign; an empty array gives an empty string.
 */
package app.log.stack;

/** Writes the calling frames of a log line, the innermost first. */
public class StackTraceFormatter {
    public String format(StackTraceElement[] frames) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < frames.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(i == 0 ? "\u250c " : "\u251c ").append(frames[i]);
        }
        return sb.toString();
    }
}
