/*
 * Builds one stats entry as a protocol-buffer style message. newBuilder starts from the registered
 * default. The static setters each write one field and set its presence bit, and dynamicMethod
 * serves the runtime's requests for the schema, new instances and builders. Setters change
 * whatever message they are given, so passing DEFAULT_INSTANCE would alter the shared default.
 */
package ads.core;

import app.strings.XorCodec;

import java.util.Objects;

/** One entry of a stats report: its name, size, offset and total. */
public final class EntryMessage extends GeneratedMessage<EntryMessage, StatsEntryBuilder> implements MessageLite {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();
    /**
     * Presence bits: 1 for name, 2 for size, 4 for offset, 8 for total. Each setter ORs in only
     * its own bit, so bits set earlier stay set. Example: setName then setTotal leaves bitField at
     * 9.
     */
    private int bitField;
    private String name = "";
    private int size;
    private int offset;
    private int total;

    static {
        GeneratedMessage.registerDefaultInstance(EntryMessage.class, DEFAULT_INSTANCE);
    }

    public static StatsEntryBuilder newBuilder() {
        return (StatsEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(EntryMessage message, String value) {
        // requireNonNull throws before any state changes, so a rejected call leaves bitField and
        // name untouched.
        Objects.requireNonNull(value);
        message.bitField |= 1;
        message.name = value;
    }

    public static void setSize(EntryMessage message, int value) {
        message.bitField |= 2;
        message.size = value;
    }

    public static void setOffset(EntryMessage message, int value) {
        message.bitField |= 4;
        message.offset = value;
    }

    public static void setTotal(EntryMessage message, int value) {
        message.bitField |= 8;
        message.total = value;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same numbering as the other messages: case 3 gives a fresh empty message, case 4 a fresh
        // builder, and unhandled numbers give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")});
            case 3:
                return new EntryMessage();
            case 4:
                return new StatsEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static EntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
