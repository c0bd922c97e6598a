/*
 * A message holding a key's type URL, serialized value and material type. It starts from a shared
 * default registered when the class loads. Callers build it through newBuilder and the static
 * setters, which write into the builder's instance. dynamicMethod answers the message runtime's
 * requests for instances, builders and field info.
 */
package ads.core;

import app.strings.XorCodec;

import java.util.Objects;

/** The key material that a key manager made: the key's type, its serialized value and what kind of material it is. */
public final class KeyData extends GeneratedMessage<KeyData, KeyDataBuilder> implements MessageLite {
    private static final KeyData DEFAULT_INSTANCE = new KeyData();
    /**
     * Presence bits, one per field set through the setters below.
     */
    private int bitField;
    private String typeUrl = "";
    private ByteString value;
    private int materialType;

    static {
        GeneratedMessage.registerDefaultInstance(KeyData.class, DEFAULT_INSTANCE);
    }

    public static KeyDataBuilder newBuilder() {
        return (KeyDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyType(KeyData message, String value) {
        Objects.requireNonNull(value);
        // Each setter records presence before storing its field: bit 1 for the type URL, 2 for the
        // value and 4 for the material type. A null string or ByteString throws
        // NullPointerException before anything changes.
        message.bitField |= 1;
        message.typeUrl = value;
    }

    public static void setValue(KeyData message, ByteString value) {
        Objects.requireNonNull(value);
        message.bitField |= 2;
        message.value = value;
    }

    public static void setMaterialType(KeyData message, int value) {
        message.bitField |= 4;
        message.materialType = value;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same one-based request codes as the other messages. Code 3 gives the message info with a
        // four-entry field table.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")});
            case 3:
                return new KeyData();
            case 4:
                return new KeyDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
