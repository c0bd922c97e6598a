/*
 * Generated proto-lite message with one SessionMessage field. The static block registers the
 * default instance, builders and parsing start from it, and dynamicMethod answers the runtime's
 * generic requests by number.
 */
package ads.core;

/** The format of an ECIES private key: the parameters of the keys made from it. */
public final class ProtoConfig extends GeneratedMessage<ProtoConfig, MessageBuilderBase> {
    private static final ProtoConfig DEFAULT_INSTANCE;

    static {
        ProtoConfig instance = new ProtoConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoConfig.class, instance);
    }

    private SessionMessage config;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted by one. Method 1 yields the byte 1, 3 the message info, 4 a new
        // message, 5 a builder and 6 the default instance; 2 and anything else yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoConfig();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setConfig(ProtoConfig message, SessionMessage value) {
        message.config = value;
    }

    public static ProtoConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SessionMessage getConfig() {
        // Never returns null: an unset field reads as SessionMessage's default instance.
        return config == null ? SessionMessage.getDefaultInstance() : config;
    }
}
