/*
 * A message with no fields and the usual default-instance, builder and parse plumbing, so
 * parseFrom yields a message with nothing to read.
 */
package ads.core;

/** A nested part of the configuration in ConfigMessage17. */
public final class Animation extends GeneratedMessage<Animation, MessageBuilderBase> {
    private static final Animation DEFAULT_INSTANCE;

    static {
        Animation instance = new Animation();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(Animation.class, instance);
    }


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
                return new Animation();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Animation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Animation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
