/*
 * Builds and prints one log line: optional thread text, optional caller stack text and the
 * message, joined either by the configured message formatter or with field separators, then sent
 * to the printer with the level and tag.
 */
package app.log;

import app.log.message.DefaultMessageFormatter;
import app.log.message.MessageFormatter;
import app.log.output.LogPrinter;
import app.log.stack.StackTraceFormatter;
import app.separators.Separators;
import app.text.StringBuilders;
import app.util.prefix.PackageNames;

public class LogWriter {
    public LogConfig config;
    public LogPrinter output;

    public LogWriter(LogConfig logConfig, LogPrinter logPrinter) {
        this.config = logConfig;
        this.output = logPrinter;
    }

    public final void write(int level, String message) {
        String threadInfo;
        String tag = this.config.tag;
        String stackInfo = null;
        if (this.config.includeThread) {
            threadInfo = this.config.threadNameProvider.format(Thread.currentThread());
        } else {
            threadInfo = null;
        }
        if (this.config.includeStackTrace) {
            StackTraceFormatter stackFormatter = this.config.stackFormatter;
            // The new Throwable captures the stack at this point, with index 0 being this method
            // and the last index the outermost caller.
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            String prefix = this.config.packagePrefix;
            int depth = this.config.stackDepth;
            String loggingPackage = PackageNames.LOGGING_PACKAGE;
            int length = stackTrace.length;
            // The scan starts at the outermost frame and moves inward. For example, with frames
            // [write, debug, userA, userB, main] where write and debug are logging frames, the
            // match is found at 1, so start is 2 and the caller frames are userA, userB and main.
            // If no frame matches, start is 0 and every frame is kept.
            int index = length - 1;
            int start;
            // Skip every frame up to the last one from the logging package or the configured prefix.
            while (true) {
                if (index < 0) {
                    start = 0;
                    break;
                }
                String className = stackTrace[index].getClassName();
                if (className.startsWith(PackageNames.LOGGING_PACKAGE) || (prefix != null && className.startsWith(prefix))) {
                    start = index + 1;
                    break;
                }
                index--;
            }
            int count = length - start;
            StackTraceElement[] callerFrames = new StackTraceElement[count];
            System.arraycopy(stackTrace, start, callerFrames, 0, count);
            // A depth of zero or less means no limit. A depth of 2 in the example above keeps
            // userA and userB.
            if (depth > 0) {
                count = Math.min(depth, count);
            }
            StackTraceElement[] shownFrames = new StackTraceElement[count];
            System.arraycopy(callerFrames, 0, shownFrames, 0, count);
            stackInfo = stackFormatter.format(shownFrames);
        }
        LogPrinter logPrinter = this.output;
        if (this.config.useFormatter) {
            String[] parts = {threadInfo, stackInfo, message};
            MessageFormatter messageFormatter = this.config.messageFormatter;
            // The configured formatter is cast to DefaultMessageFormatter, so any other
            // MessageFormatter set here throws ClassCastException.
            message = ((DefaultMessageFormatter) messageFormatter).format(parts);
        } else {
            StringBuilder sb = new StringBuilder();
            // Each present part is followed by a field separator; null parts add nothing, so a
            // plain call yields just the message.
            String threadPart = threadInfo != null
                    ? StringBuilders.of(threadInfo).append(Separators.FIELD_SEPARATOR).toString()
                    : "";
            StringBuilder append = sb.append(threadPart);
            String stackPart = stackInfo != null
                    ? StringBuilders.of(stackInfo).append(Separators.FIELD_SEPARATOR).toString()
                    : "";
            message = append.append(stackPart).append(message).toString();
        }
        logPrinter.print(level, tag, message);
    }
}
