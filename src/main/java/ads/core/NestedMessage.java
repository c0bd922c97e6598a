/*
 * Defines a message type with no fields on top of GeneratedMessage. A static default instance is
 * created and registered when the class loads, and builders, parsing and the base class's requests
 * all start from it.
 */
package ads.core;

/** The nested message of an ItemListMessage. */
public final class NestedMessage extends GeneratedMessage<NestedMessage, MessageBuilderBase> {
    private static final NestedMessage DEFAULT_INSTANCE;

    static {
        NestedMessage instance = new NestedMessage();
        DEFAULT_INSTANCE = instance;
        // Registration lets the base class look up the default instance by class, and it is done
        // before any builder or parse can run.
        GeneratedMessage.registerDefaultInstance(NestedMessage.class, instance);
    }


    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The request number is shifted by one. Request 1 returns 1 as a byte, 3 returns a
        // MessageInfo with no field entries, 4 a new empty message, 5 a builder and 6 the default
        // instance. Requests 2, 7 and any other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NestedMessage();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static NestedMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        // Parses partially, so the result is not checked for being initialized.
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
