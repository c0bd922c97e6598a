/*
 * A message holding the format for new AES keys: IV settings in zze and a key size in the int zzf.
 * Getters and static setters reach these fields directly, and getSettings hides an unset zze
 * behind the AesGcmParams default instance. AesGcmKeyFactory parses this message, validates it and
 * turns it into an AesGcmKey.
 */
package ads.core;

import java.util.Objects;

import app.strings.Strings;

public final class AesGcmKeyFormat extends GeneratedMessage<AesGcmKeyFormat, AesGcmKeyFormatBuilder>
        implements ConfigProvider2 {

    private static final AesGcmKeyFormat DEFAULT_INSTANCE;

    static {
        AesGcmKeyFormat instance = new AesGcmKeyFormat();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AesGcmKeyFormat.class, instance);
    }

    // Field names are resolved reflectively through the message layout.
    private AesGcmParams zze;
    /**
     * The key size, read by getKeySize and used by AesGcmKeyFactory as the count of random key
     * bytes.
     */
    private int zzf;

    public static AesGcmKeyFormatBuilder newBuilder() {
        return (AesGcmKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            int methodToInvoke, Object arg1, Object arg2) {
        // The cases are listed out of order but dispatch like the other messages: 4 gives a new
        // message, 5 an AesGcmKeyFormatBuilder, 6 the default, 3 the layout and 1 the byte 1.
        // Other numbers give null.
        switch (methodToInvoke - 1) {
            case 3:
                return new AesGcmKeyFormat();
            case 4:
                return new AesGcmKeyFormatBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objectArray = new Object[2];
                String packedFlags = Strings.get("", "");
                objectArray[0] = packedFlags;
                objectArray[1] = Strings.get("", "");
                AesGcmKeyFormat defaultInstance = DEFAULT_INSTANCE;
                String template = "";
                return new MessageInfo(defaultInstance, template, objectArray);
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public final int getKeySize() {
        return zzf;
    }

    public static AesGcmKeyFormat defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSettings(AesGcmKeyFormat keyFormat, AesGcmParams settings) {
        // Null settings throw NullPointerException before anything is stored.
        Objects.requireNonNull(settings);
        keyFormat.zze = settings;
    }

    public final AesGcmParams getSettings() {
        AesGcmParams settings = zze;
        // Callers never get null, because an unset field answers with the shared default instance.
        return settings == null ? AesGcmParams.getDefaultInstance() : settings;
    }

    public static void setKeySize(AesGcmKeyFormat keyFormat, int keySize) {
        keyFormat.zzf = keySize;
    }

    public static AesGcmKeyFormat parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)  {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesGcmKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
