/*
 * A protobuf-lite style message for an HMAC key, whose default instance is registered when the
 * class loads. parseFrom fills a new instance from bytes through
 * GeneratedMessage.parsePartialFrom, and the getters read fields that only parsing or setKeyValue
 * change.
 */
package ads.core;

/** An HMAC key: version, key bytes and its parameters. */
public final class HmacKey extends GeneratedMessage<HmacKey, MessageBuilderBase> {
    private static final HmacKey DEFAULT_INSTANCE;

    static {
        HmacKey instance = new HmacKey();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(HmacKey.class, instance);
    }

    private int version;
    /**
     * Starts as ByteString.EMPTY, so an unparsed key reads as empty rather than null; setKeyValue
     * stores its argument as given.
     */
    private ByteString keyValue = ByteString.EMPTY;
    /**
     * Has no default: getUserSettings returns null when the parameters were never set.
     */
    private HmacParams params;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method numbers are shifted down by one: 1 gives the byte 1, 3 a schema with no field
        // info, 4 a new key, 5 a builder and 6 the default instance; anything else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HmacKey();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setKeyValue(HmacKey message, ByteString value) {
        message.keyValue = value;
    }

    public final int getVersion() {
        return version;
    }

    public final ByteString getKeyValue() {
        return keyValue;
    }

    public final HmacParams getUserSettings() {
        return params;
    }

    public static HmacKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HmacKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
