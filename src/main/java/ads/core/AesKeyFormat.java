/*
 * A message holding key bytes and AesGcmParams with no setters, so values arrive only through
 * parseFrom. A message that was never parsed keeps empty key bytes and null params.
 */
package ads.core;

/** An AES-CTR key: key bytes and its IV parameters. */
public final class AesKeyFormat extends GeneratedMessage<AesKeyFormat, MessageBuilderBase> {
    private static final AesKeyFormat DEFAULT_INSTANCE;

    static {
        AesKeyFormat instance = new AesKeyFormat();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AesKeyFormat.class, instance);
    }

    /**
     * Starts as ByteString.EMPTY rather than null.
     */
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
                return new AesKeyFormat();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ByteString getKeyValue() {
        return keyValue;
    }

    public final AesGcmParams getParams() {
        // Null when params were never parsed; unlike AesGcmKeyFormat.getSettings, no default is
        // substituted.
        return params;
    }

    public static AesKeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
