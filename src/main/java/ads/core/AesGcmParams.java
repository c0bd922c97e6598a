/*
 * A message holding one int, the IV size in bytes, with the usual default-instance, builder and
 * parse plumbing. initialize writes 16, and setIvSize writes any value it is given.
 * AesGcmKeyFormat.getSettings returns this default instance when its own settings are unset, so
 * that path reads an IV size of 0.
 */
package ads.core;

/** The parameters of an AES key that takes an IV: the IV size in bytes. */
public final class AesGcmParams extends GeneratedMessage<AesGcmParams, MessageBuilderBase> {
    private static final AesGcmParams DEFAULT_INSTANCE;

    static {
        AesGcmParams instance = new AesGcmParams();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AesGcmParams.class, instance);
    }

    private int ivSize;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same dispatch as the sibling messages; numbers outside 1 and 3 to 6 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AesGcmParams();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Gives the parameters the standard IV size, 16 bytes. */
    public static void initialize(AesGcmParams params) {
        params.ivSize = 16;
    }

    public final int getIvSize() {
        return ivSize;
    }

    public static AesGcmParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesGcmParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setIvSize(AesGcmParams params, int ivSize) {
        // No range check is made here. AesCipher, for one, only takes 12 to 16, so a stored 0 or
        // 20 would be refused there.
        params.ivSize = ivSize;
    }
}
