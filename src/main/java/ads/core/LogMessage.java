/*
 * A protocol-buffer-style message with three fields: a report, a request container and a request
 * id. Static setters store each value and set one presence bit: 1 for the report, 2 for the
 * container, 4 for the id. dynamicMethod serves the runtime, the static block registers the
 * default instance, and newBuilder hands out LogBuilders that write through setContainer.
 */
package ads.core;

import strings.StringDecoder;

/** The ad event log being built: the offline record report and the container of the signals request. */
public final class LogMessage extends GeneratedMessage<LogMessage, LogBuilder> implements MessageLite {
    private static final LogMessage DEFAULT_INSTANCE = new LogMessage();
    private int bitField;
    private RecordReport report;
    private RequestContainer container;
    private String requestId = "";

    static {
        GeneratedMessage.registerDefaultInstance(LogMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // Switches on dynamicMethod - 1. A request of 1 gives the byte 1, 3 the message info, 4 a
        // new message, 5 a new LogBuilder, and 6 the default instance; all other values give null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("", ""), new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new LogMessage();
            case 4:
                return new LogBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static LogMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LogBuilder newBuilder() {
        return (LogBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setReport(LogMessage message, RecordReport value) {
        // setReport and setContainer store the value before setting the bit, while setRequestId
        // sets the bit first; the end state is the same.
        message.report = value;
        message.bitField |= 1;
    }

    public static void setContainer(LogMessage message, RequestContainer value) {
        message.container = value;
        message.bitField |= 2;
    }

    public static void setRequestId(LogMessage message, String value) {
        message.bitField |= 4;
        message.requestId = value;
    }

    public final RequestContainer getContainer() {
        // An unset container reads as RequestContainer's default instance rather than null; only
        // bit 2 tells whether one was set.
        return container == null ? RequestContainer.getDefaultInstance() : container;
    }
}
