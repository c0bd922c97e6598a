/*
 * A protobuf-lite style message that carries one integer version value. The static initializer
 * builds the single default instance and registers it with GeneratedMessage. newBuilder, parseFrom
 * and getDefaultInstance all start from that default instance. dynamicMethod answers the base
 * class's numbered requests with the initialized flag, the schema info, a fresh message, a fresh
 * builder or the default instance.
 */
package ads.core;

import ads.strings.StringDecoder;

public final class AesGcmKeyData extends GeneratedMessage<AesGcmKeyData, ComponentBuilder3>
        implements ConfigProvider2 {
    private static final AesGcmKeyData defaultInstance;
    // Field names are resolved reflectively through the message schema.
    private int zze;
    private int zzf;

    public static ComponentBuilder3 newBuilder() {
        // The builder comes from the shared default instance, so builders can only be made after
        // the static initializer has run.
        return (ComponentBuilder3) defaultInstance.createBuilder();
    }

    public static AesGcmKeyData parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) {
        // The default instance serves as the prototype that parsing fills a new message from;
        // parsePartialFrom may leave required parts unset.
        return GeneratedMessage.parsePartialFrom(defaultInstance, bytes, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Code 1 returns 1, meaning initialized, and 3 builds the schema from the default
        // instance; codes without a case, such as 2, return null.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")};
                return (new MessageInfo(defaultInstance, "", objects));
            case 4:
                return new AesGcmKeyData();
            case 5:
                return new ComponentBuilder3(null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static AesGcmKeyData getDefaultInstance() {
        return defaultInstance;
    }

    public static void setVersion(AesGcmKeyData message, int value) {
        // Writes straight into the given message, so the caller must own it; nothing here makes a
        // copy.
        message.zze = value;
    }

    public int getVersion() {
        return this.zze;
    }

    static {
        defaultInstance = new AesGcmKeyData();
        GeneratedMessage.registerDefaultInstance(AesGcmKeyData.class, defaultInstance);
    }
}
