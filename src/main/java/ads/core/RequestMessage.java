/*
 * Protocol message type holding a header and other message fields. dynamicMethod answers the
 * message runtime's requests by index, and a single default instance is registered when the class
 * is initialized.
 */
package ads.core;

public final class RequestMessage extends GeneratedMessage<RequestMessage, RequestBuilder8> implements ConfigProvider2 {
    private SignalConfigProto zzg;
    private ConfigMessage5 zzh;
    private int zze;
    /**
     * Each new instance, the default one included, starts with zzf at 1000.
     */
    private int zzf = 1000;
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    private HeaderMessage header;

    static {
        // Runs once at class initialization, after DEFAULT_INSTANCE above is created, since static
        // initializers run in textual order.
        GeneratedMessage.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Switching on i - 1 maps request 1 to case 0, which returns the byte 1; request 2 falls
        // to default and returns null, as does any index outside the listed cases. Case 3 returns
        // a new message, case 4 a new builder and case 5 the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringTable.StringDecoder.decode("", ""), new Object[]{StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), NonZeroIntPredicate.INSTANCE, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")});
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestBuilder8();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setHeader(RequestMessage message, HeaderMessage header) {
        // A null header throws NullPointerException here, so this method never stores null.
        java.util.Objects.requireNonNull(header);
        message.header = header;
    }

    /** Freezes the message's fields through its schema, as a built message is frozen. */
    public static void makeImmutable(RequestMessage message) {
        SchemaRegistry.instance.schemaFor(RequestMessage.class).makeImmutable(message);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
