/*
 * Message type with one string field and a bit field, whose shared default instance is registered
 * when the class loads. setName writes a given message directly, and dynamicMethod returns a fresh
 * instance, a builder, the default or the field table according to the request number.
 */
package ads.core;

import ads.strings.StringDecoder;

public final class StringConfigMessage extends GeneratedMessage<StringConfigMessage, StringConfigBuilder> implements MessageLite {
        private static final StringConfigMessage DEFAULT_INSTANCE = new StringConfigMessage();
        private int bitField;
        private String name = "";
        static {
            GeneratedMessage.registerDefaultInstance(StringConfigMessage.class, DEFAULT_INSTANCE);
        }

        public static void setName(StringConfigMessage message, String value) {
                // Bit 0 of bitField records that name has been set, alongside storing the value.
                message.bitField |= 1;
                message.name = value;
        }

        public static StringConfigBuilder newBuilder() {
            return (StringConfigBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static StringConfigMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

    @Override
    public final Object dynamicMethod(int method, Object p1, Object p2) {
        // Uses the same offset-by-one numbering as ConfigMessage13: 1 gives byte 1, 3 the
        // two-entry field table, 4 a new message, 5 a builder and 6 the default, while any other
        // number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
                case 2: {
                Object[] objects = { StringDecoder.decode("", ""), StringDecoder.decode("", "") };
                return new MessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("", ""), objects);
                }
                case 3:
                return new StringConfigMessage();
                case 4:
                return new StringConfigBuilder(null);
                case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    }
