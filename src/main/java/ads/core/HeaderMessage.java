/*
 * A generated-style message with one string field: setValue writes the field and marks bit 1 of
 * bitField, and dynamicMethod answers GeneratedMessage's requests for instances, builders and the
 * schema.
 */
package ads.core;

import app.strings.XorCodec;

import java.util.Objects;

/** A request header message holding one signal value. */
public final class HeaderMessage extends GeneratedMessage<HeaderMessage, HeaderBuilder> implements MessageLite {
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();
    private int bitField;
    private String value = "";

    static {
        // Registering at class load lets GeneratedMessage find the default instance by class
        // before any message is built.
        GeneratedMessage.registerDefaultInstance(HeaderMessage.class, DEFAULT_INSTANCE);
    }

    public static HeaderBuilder newBuilder() {
        return (HeaderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(HeaderMessage message, String value) {
        // A null value throws before bitField changes, so the set bit never marks a null.
        Objects.requireNonNull(value);
        message.bitField |= 1;
        message.value = value;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Method numbers are shifted down by one: 1 gives the byte 1, 3 a schema with
        // XorCodec-decoded names, 4 a new message, 5 a builder and 6 the default; 2 and any other
        // number give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{XorCodec.decode("", ""), XorCodec.decode("", "")});
            case 3:
                return new HeaderMessage();
            case 4:
                return new HeaderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
