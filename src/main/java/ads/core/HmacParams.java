/*
 * A protobuf-lite style message with two int fields, registered as the default instance when the
 * class loads and filled by parseFrom; the two getters return the fields as parsed.
 */
package ads.core;

/** The parameters of an HMAC key: the hash function and the tag size. */
public final class HmacParams extends GeneratedMessage<HmacParams, MessageBuilderBase> {
    private static final HmacParams DEFAULT_INSTANCE;

    static {
        HmacParams instance = new HmacParams();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(HmacParams.class, instance);
    }

    /**
     * Both fields stay 0 when they are absent from the parsed bytes.
     */
    private int hash;
    private int tagSize;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method numbers are shifted down by one: 1 gives the byte 1, 3 an empty schema, 4 new
        // params, 5 a builder and 6 the default instance; anything else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HmacParams();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * The getter names differ from the fields: this one returns hash, and getBitField0 below
     * returns tagSize.
     */
    public final int getVariant() {
        return hash;
    }

    public final int getBitField0() {
        return tagSize;
    }

    public static HmacParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HmacParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
