/*
 * A protocol buffer lite message with two optional int fields, type and subtype, whose presence is
 * tracked in bitField; the runtime reaches its default instance, builder and schema through
 * dynamicMethod.
 */
package ads.core;

import strings.StringDecoder;

/** Where a stored ad record's request went: the kind of address and, for some kinds, a sub-kind. */
public final class AddressInfo extends GeneratedMessage<AddressInfo, MessageBuilderBase> implements MessageLite {
    private static final AddressInfo DEFAULT_INSTANCE = new AddressInfo();
    /**
     * Bit 1 marks type as set and bit 2 marks subtype; an unset field reads as 0.
     */
    private int bitField;
    private int type;
    private int subtype;

    static {
        // Registers the default instance when the class loads, so the runtime can find it by class
        // before any message is built.
        GeneratedMessage.registerDefaultInstance(AddressInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // The switch is offset by one: dynamicMethod 1 returns 1, 3 the message info, 4 a new
        // message, 5 a new builder, 6 the shared default; 2 and any other value return null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new AddressInfo();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AddressInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasType() {
        return (bitField & 1) != 0;
    }

    public final int getType() {
        return type;
    }

    public final boolean hasSubtype() {
        return (bitField & 2) != 0;
    }

    public final int getSubtype() {
        return subtype;
    }
}
