/*
 * A message holding an AES-CMAC key record: a version, the key bytes and an AesCmacKeyFormat of
 * parameters. The static setters write straight into the instance they are given, so a caller
 * going through a MessageBuilderBase must let it copy an already built message first. newBuilder
 * and parseFrom both start from the shared default instance registered in the static block.
 */
package ads.core;

/** An AES-CMAC key: version, key bytes and its parameters. */
public final class AesCmacKey extends GeneratedMessage<AesCmacKey, MessageBuilderBase> {
    private static final AesCmacKey DEFAULT_INSTANCE;

    static {
        // The default instance is assigned before it is registered, so registration and any later
        // newBuilder call see the same object.
        AesCmacKey instance = new AesCmacKey();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AesCmacKey.class, instance);
    }

    private int version;
    private ByteString keyValue = ByteString.EMPTY;
    private AesCmacKeyFormat params;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatch on the method number: 1 gives the byte 1, 3 a MessageInfo around the default
        // instance with an empty object array, 4 a fresh empty message, 5 a builder over the
        // default, and 6 the default itself. Any other number, 2 included, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AesCmacKey();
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

    /** Sets the version of the key to the current one, 0. */
    public static void setVersion(AesCmacKey message) {
        message.version = 0;
    }

    public static void setKeyValue(AesCmacKey message, ByteString value) {
        message.keyValue = value;
    }

    /**
     * Returns the field as it is, so this is null when no parameters were set or parsed; no
     * default instance is put in its place.
     */
    public final AesCmacKeyFormat getFormat() {
        return params;
    }

    public static void setParams(AesCmacKey message, AesCmacKeyFormat value) {
        message.params = value;
    }

    public static AesCmacKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesCmacKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
