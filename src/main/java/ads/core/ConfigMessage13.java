/*
 * Message type with a bit field, a growable int list and three string fields, with one shared
 * default instance registered under its class. dynamicMethod answers numbered requests for a fresh
 * instance, a builder, the default and the field table. The static helpers change a given message
 * in place.
 */
package ads.core;

import java.util.Objects;

import ads.convert.IntConverter;
import ads.strings.StringDecoder;

public final class ConfigMessage13
        extends GeneratedMessage<ConfigMessage13, ConfigMessage13Builder>
        implements MessageLite {
        private static final Converter<Integer, Object> FIELD_MAP = new IntConverter(6);
        private static final ConfigMessage13 DEFAULT_INSTANCE = new ConfigMessage13();
        private int bitField;
        /**
         * Starts as the shared IntArrayList.EMPTY; setFlagMask swaps it for a mutable copy before
         * the first append, so the shared list is never written.
         */
        private IntList items = IntArrayList.EMPTY;
        private String title = "";
        private String subtitle = "";
        private String description = "";

    static {
                // DEFAULT_INSTANCE is initialized above this block in textual order, so a non-null
                // instance is registered.
                GeneratedMessage.registerDefaultInstance(ConfigMessage13.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object p1, Object p2) {
        // Cases are offset by one: method 1 returns byte 1, 3 the field table, 4 a fresh message,
        // 5 a new builder and 6 the default, while method 2 and any other number fall to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StatusCodeChecker.INSTANCE,
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "")
                                      };
                return new MessageInfo(DEFAULT_INSTANCE,
                                StringDecoder.decode("", ""),
                                objects);
            }
            case 3:
                return new ConfigMessage13();
            case 4:
                return new ConfigMessage13Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

        public static void setTitle(ConfigMessage13 message, String s) {
            // A null title throws NullPointerException before the bit or the field changes, so a
            // failed call leaves the message untouched.
            Objects.requireNonNull(s);
            message.bitField |= 1;
            message.title = s;
        }

        // Always appends 2; the int argument is not used.
        public static void setFlagMask(ConfigMessage13 message, int i) {
            IntList conditionMessage6 = message.items;
            if (!((AbstractMutableList) conditionMessage6).isMutable) {
                message.items = GeneratedMessage.growIntList(conditionMessage6);
            }
            ((IntArrayList) message.items).addInt(2);
        }

        public static ConfigMessage13Builder newBuilder() {
            return (ConfigMessage13Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ConfigMessage13 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
