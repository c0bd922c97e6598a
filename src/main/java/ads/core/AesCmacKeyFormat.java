/*
 * A message holding one int, read by getKeySize and written by setKeySize, with the same
 * default-instance, builder and parse plumbing as the other key messages here.
 */
package ads.core;

/** The parameters of an AES-CMAC key: the size of the tag it makes. */
public final class AesCmacKeyFormat extends GeneratedMessage<AesCmacKeyFormat, MessageBuilderBase> {
    private static final AesCmacKeyFormat DEFAULT_INSTANCE;

    static {
        AesCmacKeyFormat instance = new AesCmacKeyFormat();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AesCmacKeyFormat.class, instance);
    }

    private int keySize;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same dispatch as the other messages here: 1 gives the byte 1, and 3 to 6 give layout
        // info, a new message, a builder and the default. Other numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AesCmacKeyFormat();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Sets the size of the tag (in bytes). */
    public static void setKeySize(AesCmacKeyFormat message, int value) {
        // No range check is made, so any int, zero or negative included, is stored as it is.
        message.keySize = value;
    }

    public final int getKeySize() {
        return keySize;
    }

    public static AesCmacKeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesCmacKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
