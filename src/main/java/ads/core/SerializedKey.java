/*
 * A message type with a version and raw key bytes whose default instance is built and registered
 * with GeneratedMessage at class initialization. Builders, parsing and both default-instance
 * accessors all start from that one instance.
 */
package ads.core;

/** A key given as its raw bytes, with its version. */
public final class SerializedKey extends GeneratedMessage<SerializedKey, MessageBuilderBase> {
    private static final SerializedKey DEFAULT_INSTANCE;

    static {
        SerializedKey instance = new SerializedKey();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(SerializedKey.class, instance);
    }

    private int version;
    /**
     * Starts as ByteString.EMPTY, so an unset key reads as empty bytes rather than null.
     */
    private ByteString keyValue = ByteString.EMPTY;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted by one: 1 gives byte 1, 3 a MessageInfo over the default instance, 4 a
        // new message, 5 a builder over the default instance and 6 the default instance. Anything
        // else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SerializedKey();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        return version;
    }

    public final ByteString getKeyValue() {
        return keyValue;
    }

    public static SerializedKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SerializedKey defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SerializedKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyValue(SerializedKey message, ByteString value) {
        // Writes the field directly on the given message, with no copy and no null check.
        message.keyValue = value;
    }
}
