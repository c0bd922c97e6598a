/*
 * A message holding an AES key record with AesGcmParams: a version, the key bytes and the
 * parameters. AesGcmKeyFactory.createKey fills it through a MessageBuilderBase, setting params,
 * then random key bytes, then version 0, and calls build. Reads and parses start from the shared
 * default instance.
 */
package ads.core;

/** An AES key with an IV size: version, key bytes and its parameters. */
public final class AesGcmKey extends GeneratedMessage<AesGcmKey, MessageBuilderBase> {
    private static final AesGcmKey DEFAULT_INSTANCE;

    static {
        // The default instance exists before registration, so the registry and newBuilder share
        // one object.
        AesGcmKey instance = new AesGcmKey();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AesGcmKey.class, instance);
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
                return new AesGcmKey();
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
    public static void setDefaultVersion(AesGcmKey message) {
        // Writes 0 whatever the current value is, so a parsed key with another version is reset by
        // this call.
        message.version = 0;
    }

    public static void setKeyValue(AesGcmKey message, ByteString value) {
        message.keyValue = value;
    }

    /**
     * Null when params were never set or parsed; no default is substituted.
     */
    public final AesGcmParams getParams() {
        return params;
    }

    /**
     * No null check is made; passing null makes getParams return null later.
     */
    public static void setParams(AesGcmKey message, AesGcmParams value) {
        message.params = value;
    }

    public static AesGcmKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesGcmKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
