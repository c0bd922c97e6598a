/*
 * Holds an error report as a protocol-buffer style message with a registered shared default
 * instance. newBuilder starts a MessageBuilderBase from that default. The static setters each
 * write one field of the message passed in, and parseFrom builds an instance from a ByteString.
 * dynamicMethod answers the runtime's numbered requests, and its schema info lists no field names.
 */
package ads.core;

/** An error report: the app package, when it happened, a detail text and the exception's stack trace and class name. */
public final class ErrorReport extends GeneratedMessage<ErrorReport, MessageBuilderBase> {
    private static final ErrorReport DEFAULT_INSTANCE;

    static {
        // The default is made and registered in the static block, before newBuilder or parseFrom
        // can use it, since both start from DEFAULT_INSTANCE.
        ErrorReport instance = new ErrorReport();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ErrorReport.class, instance);
    }

    private String packageName = "";
    private long timestamp;
    private String detail = "";
    private String stackTrace = "";
    private String exceptionName = "";

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema info here has an empty layout string and an empty name array.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ErrorReport();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setPackageName(ErrorReport message, String value) {
        // Unlike EntryMessage's setters, these keep no presence bits and don't check for null.
        message.packageName = value;
    }

    public static void setTimestamp(ErrorReport message, long value) {
        message.timestamp = value;
    }

    public static void setDetail(ErrorReport message, String value) {
        message.detail = value;
    }

    public static void setStackTrace(ErrorReport message, String value) {
        message.stackTrace = value;
    }

    public static void setExceptionName(ErrorReport message, String value) {
        message.exceptionName = value;
    }

    public static ErrorReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        // Parses the given ByteString starting from the shared default, using the registry the
        // caller passes in.
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
