/*
 * A message holding a single int version, set by setVersion and read by getVersion, with the same
 * default-instance, builder and parse plumbing as the other key messages. A message nobody has set
 * reports version 0, the Java default for the int field.
 */
package ads.core;

/** The format of an AES-GCM key: the version of keys made from it. */
public final class AesGcmKeyParams extends GeneratedMessage<AesGcmKeyParams, MessageBuilderBase> {
    private static final AesGcmKeyParams DEFAULT_INSTANCE;

    static {
        AesGcmKeyParams instance = new AesGcmKeyParams();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AesGcmKeyParams.class, instance);
    }

    private int version;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same dispatch as the sibling messages: 1 gives the byte 1, and 3 to 6 give layout info,
        // a new message, a builder and the default. Other numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AesGcmKeyParams();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setVersion(AesGcmKeyParams message, int value) {
        // No range check is made, so any int is stored as it is.
        message.version = value;
    }

    public static AesGcmKeyParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesGcmKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The size of the key (in bytes). */
    public final int getVersion() {
        return version;
    }
}
