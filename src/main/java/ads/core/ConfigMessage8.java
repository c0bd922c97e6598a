package ads.core;

import java.util.Objects;

import app.strings.Strings;

public final class ConfigMessage8 extends GeneratedMessage<ConfigMessage8, FlacBuilder>
        implements ConfigProvider2 {

    private static final ConfigMessage8 DEFAULT_INSTANCE;

    static {
        ConfigMessage8 instance = new ConfigMessage8();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage8.class, instance);
    }

    // Field names are resolved reflectively through the message layout.
    private AesGcmParams zze;
    private int zzf;

    public static FlacBuilder newBuilder() {
        return (FlacBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke - 1) {
            case 3:
                return new ConfigMessage8();
            case 4:
                return new FlacBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objectArray = new Object[2];
                String packedFlags = Strings.get("", "");
                objectArray[0] = packedFlags;
                objectArray[1] = Strings.get("", "");
                ConfigMessage8 defaultInstance = DEFAULT_INSTANCE;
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

    public static ConfigMessage8 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSettings(ConfigMessage8 configMessage8, AesGcmParams settings) {
        Objects.requireNonNull(settings);
        configMessage8.zze = settings;
    }

    public final AesGcmParams getSettings() {
        AesGcmParams settings = zze;
        return settings == null ? AesGcmParams.getDefaultInstance() : settings;
    }

    public static void setKeySize(ConfigMessage8 configMessage8, int keySize) {
        configMessage8.zzf = keySize;
    }

    public static ConfigMessage8 parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)  {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
