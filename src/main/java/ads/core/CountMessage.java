/*
 * Lite protocol-buffer message with one int field. A shared default instance is registered at
 * class load, and the runtime gets builders, new instances and that default through dynamicMethod.
 */
package ads.core;

/** A message that holds a count. */
public final class CountMessage extends GeneratedMessage<CountMessage, MessageBuilderBase> {
    private static final CountMessage DEFAULT_INSTANCE;

    static {
        CountMessage instance = new CountMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(CountMessage.class, instance);
    }

    private int count;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is shifted down by one: 1 answers the byte 1, 3 the message info, 4 a
        // new message, 5 a builder, 6 the default instance, and 2 or any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CountMessage();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Writes the field directly on the given message, with no builder in between.
     */
    public static void setCount(CountMessage message, int value) {
        message.count = value;
    }

    public static CountMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
