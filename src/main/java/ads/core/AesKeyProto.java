/*
 * A message holding an AES key record: a version, the key bytes and AesGcmParams. It has setters
 * for the key bytes and params but none for the version, so outside parsing the version stays 0.
 * newBuilder and parseFrom start from the shared default instance.
 */
package ads.core;

/** An AES key with an IV size: version, key bytes and its parameters. */
public final class AesKeyProto extends GeneratedMessage<AesKeyProto, MessageBuilderBase> {
    private static final AesKeyProto DEFAULT_INSTANCE;

    static {
        AesKeyProto instance = new AesKeyProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AesKeyProto.class, instance);
    }

    private int version;
    private ByteString keyValue = ByteString.EMPTY;
    private AesGcmParams params;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AesKeyProto();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        // 0 unless a parsed message carried another value.
        return version;
    }

    public final ByteString getKeyValue() {
        return keyValue;
    }

    public final AesGcmParams getParams() {
        // Null when params were never set or parsed.
        return params;
    }

    public static AesKeyProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyValue(AesKeyProto message, ByteString value) {
        message.keyValue = value;
    }

    public static void setParams(AesKeyProto message, AesGcmParams value) {
        // No null check is made; passing null makes getParams return null later.
        message.params = value;
    }
}
