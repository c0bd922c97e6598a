/*
 * A generated message with one template field. The static block builds the default instance and
 * registers it with GeneratedMessage before any builder or parse can use it, and newBuilder and
 * parseFrom both start from that instance.
 */
package ads.core;

/** The data-encapsulation parameters of an ECIES key: the template of the symmetric key it uses. */
public final class TimingParams extends GeneratedMessage<TimingParams, MessageBuilderBase> {
    private static final TimingParams DEFAULT_INSTANCE;

    static {
        TimingParams instance = new TimingParams();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(TimingParams.class, instance);
    }

    private EnumStringMessage template;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one before matching: 1 gives the byte 1, 3 a MessageInfo over
        // the default instance, 4 a new empty message, 5 a builder and 6 the default instance
        // itself; 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TimingParams();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final EnumStringMessage getTemplate() {
        return template;
    }

    public static void setTemplate(TimingParams message, EnumStringMessage value) {
        message.template = value;
    }

    public static TimingParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimingParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
