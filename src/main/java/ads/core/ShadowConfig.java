/*
 * Generated message with no fields of its own. A static block registers its default instance, and
 * newBuilder and parseFrom start from that instance. dynamicMethod answers the runtime's numbered
 * requests.
 */
package ads.core;

/** A nested part of the configuration in ConfigMessage17. */
public final class ShadowConfig extends GeneratedMessage<ShadowConfig, MessageBuilderBase> {
    private static final ShadowConfig DEFAULT_INSTANCE;

    static {
        ShadowConfig instance = new ShadowConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ShadowConfig.class, instance);
    }


    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch runs on method - 1: case 0 is code 1, case 3 is code 4 (the new instance
        // ServiceImpl asks for), and case 5 is code 6. Code 2 lands on case 1 and gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema info carries an empty object array, matching a message that declares
                // no fields.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ShadowConfig();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ShadowConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        // Delegates to parsePartialFrom with the default instance as the prototype and the
        // caller's extension registry.
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShadowConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
