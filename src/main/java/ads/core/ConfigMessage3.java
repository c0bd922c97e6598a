/*
 * Protocol-buffer style message holding a list of byte strings, a type byte string and two int
 * fields, with presence recorded in bitField0. Builders come from the shared default instance,
 * while the static setters change a given message directly. dynamicMethod answers the generic
 * runtime's requests for schema info, new instances, builders and the default.
 */
package ads.core;

public final class ConfigMessage3 extends GeneratedMessage<ConfigMessage3, MessageBuilder> implements MessageLite {

    private static final ConfigMessage3 DEFAULT_INSTANCE;

    /**
     * Bit 1 marks type as set and bit 4 marks format; items and mode leave it untouched here.
     */
    private int bitField0;
    @SuppressWarnings({"unchecked", "rawtypes"})
    private ProtectedList<ByteString> items =
            (ProtectedList<ByteString>) (ProtectedList) ProtoArrayList.EMPTY;
    private ByteString type = ByteString.EMPTY;
    private int mode = 1;
    private int format = 1;

    static {
        DEFAULT_INSTANCE = new ConfigMessage3();
        // Registering the instance lets generic code find the default by class.
        GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(ConfigMessage3 message, ByteString value) {
        ProtectedList<ByteString> items = message.items;
        // Copy the shared list before the first write.
        if (!items.isMutable()) {
            message.items = GeneratedMessage.growList(items);
        }
        message.items.add(value);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The selector is shifted by one: 1 returns the byte 1, 3 the schema info, 4 a fresh
        // message, 5 a fresh builder and 6 the default instance, while 2 and any other value
        // return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[] {
                        StringTable.StringDecoder.decode("", ""),
                        StringTable.StringDecoder.decode("", ""),
                        StringTable.StringDecoder.decode("", ""),
                        StringTable.StringDecoder.decode("", ""),
                        DefaultValueVerifier.INSTANCE,
                        StringTable.StringDecoder.decode("", ""),
                        DefaultValueVerifier.INSTANCE,
                };
                String info =
                        StringTable.StringDecoder.decode("", "");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ConfigMessage3();
            }
            case 4: {
                return new MessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setType(ConfigMessage3 message, ByteString type) {
        message.bitField0 |= 1;
        message.type = type;
    }

    public static void setFormat(ConfigMessage3 message, int format) {
        // The stored value is one less than the argument, so setFormat(m, 3) stores 2 and sets bit
        // 4.
        message.format = format - 1;
        message.bitField0 |= 4;
    }
}
