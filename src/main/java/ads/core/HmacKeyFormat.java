/*
 * A protobuf-lite style message holding a key URI and a template message. It is parsed from bytes
 * by parseFrom and registered as a default instance when the class loads; getProviderKey and
 * getPrefix read its two fields.
 */
package ads.core;

/** The format of an HMAC key. */
public final class HmacKeyFormat extends GeneratedMessage<HmacKeyFormat, MessageBuilderBase> {
    private static final HmacKeyFormat DEFAULT_INSTANCE;

    static {
        HmacKeyFormat instance = new HmacKeyFormat();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(HmacKeyFormat.class, instance);
    }


    /** The URI of the remote key that wraps the data keys. */
    private String kekUri = "";
    /** The template of the data keys. */
    private EnumStringMessage dekTemplate;

    public final String getProviderKey() {
        // Gives the empty string when no URI was parsed.
        return kekUri;
    }

    public final EnumStringMessage getPrefix() {
        // An unset template reads as EnumStringMessage's default instance, so callers get an
        // object and never null.
        return dekTemplate == null ? EnumStringMessage.getDefaultInstance() : dekTemplate;
    }

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatches like the other messages here: 1 gives the byte 1, 3 an empty schema, 4 a new
        // format, 5 a builder and 6 the default instance; anything else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HmacKeyFormat();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static HmacKeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HmacKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
