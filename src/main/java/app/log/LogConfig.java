/*
 * Holds the settings used when writing a log line: the minimum level, tag, whether to add thread
 * and stack details, how deep the stack goes, and which formatters to use. Settings are gathered
 * on the mutable builder and then copied once into the final fields by the constructor.
 */
package app.log;

import app.json.JsonConverter;
import app.log.message.MessageFormatter;
import app.log.stack.StackTraceFormatter;
import app.log.thread.ThreadFormatter;
import app.stub.NoOpRpcBridge;
import app.strings.Strings;
import app.time.ClockSource;

import java.util.Map;

public class LogConfig {
    public final boolean includeStackTrace;
    public final boolean includeThread;
    public final String packagePrefix;
    public final int stackDepth;
    public final boolean useFormatter;
    public final StackTraceFormatter stackFormatter;
    public final MessageFormatter messageFormatter;
    public final ThreadFormatter threadNameProvider;
    public final String tag;
    public final int level;

    public static class LogConfigBuilder {
        public boolean includeStackTrace;
        public boolean includeThread;
        public JsonConverter jsonConverter;
        public NoOpRpcBridge logFilter;
        public ClockSource clock;
        public Map<Class<?>, Object> services;
        public String packagePrefix;
        /**
         * The default of Integer.MIN_VALUE lets every level pass the level >= config.level checks
         * in LogFacade, so nothing is filtered until a level is set.
         */
        public int level = Integer.MIN_VALUE;
        public String tag = Strings.decode("", "");
        public int stackDepth;
        public ThreadFormatter threadNameProvider;
        public boolean useFormatter;
        public StackTraceFormatter stackFormatter;
        public MessageFormatter messageFormatter;

        static {
            Strings.decode("", "");
        }
    }

    /**
     * Only the formatting and filtering fields are copied; the builder's jsonConverter, logFilter,
     * clock and services never reach LogConfig.
     */
    public LogConfig(LogConfigBuilder logConfigBuilder) {
        this.level = logConfigBuilder.level;
        this.tag = logConfigBuilder.tag;
        this.includeThread = logConfigBuilder.includeThread;
        this.includeStackTrace = logConfigBuilder.includeStackTrace;
        this.packagePrefix = logConfigBuilder.packagePrefix;
        this.stackDepth = logConfigBuilder.stackDepth;
        this.useFormatter = logConfigBuilder.useFormatter;
        this.threadNameProvider = logConfigBuilder.threadNameProvider;
        this.stackFormatter = logConfigBuilder.stackFormatter;
        this.messageFormatter = logConfigBuilder.messageFormatter;
    }
}
