package ads.core;

public final class SettingsMessage3 extends GeneratedMessage<SettingsMessage3, VariantHolder> implements MessageLite {
    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();

    @Override
    public final Object dynamicMethod(int methodId, Object input, Object extra) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 3: {
                return new SettingsMessage3();
            }
            case 4: {
                return new VariantHolder(2);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage3 parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage3 getDefaultInstanceCached() {
        return DEFAULT_INSTANCE;
    }
}
