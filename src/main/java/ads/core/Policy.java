package ads.core;

/** The policy part of the app settings. */
public final class Policy extends GeneratedMessage<Policy, MessageBuilderBase> {
    private static final Policy DEFAULT_INSTANCE;

    static {
        Policy instance = new Policy();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(Policy.class, instance);
    }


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
                return new Policy();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Policy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Policy getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Policy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
