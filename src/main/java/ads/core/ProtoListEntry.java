/*
 * A message type with no fields, built on the protobuf-lite runtime. One default instance is made
 * and registered when the class loads. dynamicMethod answers the runtime's numbered requests with
 * that instance, new messages, builders, or a schema with no field objects. parseFrom and
 * newBuilder both start from the shared default.
 */
package ads.core;

/** One entry of a ProtoListMessage. */
public final class ProtoListEntry extends GeneratedMessage<ProtoListEntry, MessageBuilderBase> {
    private static final ProtoListEntry DEFAULT_INSTANCE;

    static {
        ProtoListEntry instance = new ProtoListEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoListEntry.class, instance);
    }


    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Requests are numbered from 1, so request 1 lands on case 0 and reports the message as
        // initialized; request 2 and any number above 6 get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoListEntry();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoListEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoListEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
