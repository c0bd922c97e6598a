/*
 * Defines a generated message with no fields: the static block builds the single default instance
 * and registers it before any builder or parse call can need it, and dynamicMethod answers the
 * base class's numbered requests for a fresh instance, a builder, the default or the message
 * description.
 */
package ads.core;

/** A nested part of the configuration in ConfigMessage17. */
public final class Frame extends GeneratedMessage<Frame, MessageBuilderBase> {
    private static final Frame DEFAULT_INSTANCE;

    static {
        Frame instance = new Frame();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(Frame.class, instance);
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
                // An empty info string and no field objects, matching a message without fields.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Frame();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Frame parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Frame getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
