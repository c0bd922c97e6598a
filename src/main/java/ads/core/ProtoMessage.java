/*
 * Protobuf-lite style message holding a config submessage and an int of flags, with one default
 * instance that the static block registers with GeneratedMessage and that builders and parsing
 * start from. The runtime reaches per-message behavior through dynamicMethod.
 */
package ads.core;

import java.util.Objects;

public final class ProtoMessage extends GeneratedMessage<ProtoMessage, ProtoBuilder2> implements MessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private StatusMessage config;
    private int flags;
    private int value;

    public static ProtoBuilder2 newBuilder() {
        return (ProtoBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Throws NullPointerException for a null config, so a set config is never null.
     */
    public static void setConfig(ProtoMessage protoMessage, StatusMessage value) {
        Objects.requireNonNull(value);
        protoMessage.config = value;
    }

    public static void setFlags(ProtoMessage protoMessage, int value) {
        protoMessage.flags = value;
    }

    public static ProtoMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg1, Object arg2) {
        // Operation minus one picks the case: 1 returns byte 1, 3 the message info, 4 a new empty
        // message, 5 a new builder, 6 the default instance; 2 and any other value return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final StatusMessage getConfig4() {
        // An unset config reads as the default copy, never null.
        StatusMessage statusMessage = this.config;
        return statusMessage == null ? StatusMessage.getDefaultInstanceCopy() : statusMessage;
    }

    public static ProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Assigned before registration so newBuilder, parseFrom and dynamicMethod see a non-null
        // default.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }
}
