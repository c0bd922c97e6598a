/*
 * Lite message holding a count and entry messages: static setters change a given instance in
 * place, and the GeneratedMessage base calls dynamicMethod for the default instance, new instances
 * and builders.
 */
package ads.core;

import app.strings.XorCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** A stats report: the count and its entries. */
public final class StatsMessage extends GeneratedMessage<StatsMessage, StatsMessageBuilder> implements MessageLite {
    private static final StatsMessage DEFAULT_INSTANCE = new StatsMessage();
    /**
     * Bit 1 marks count as set, so a count of 0 can be told from an unset one.
     */
    private int bitField;
    private int count;
    private List<EntryMessage> entries = new ArrayList<>();

    static {
        GeneratedMessage.registerDefaultInstance(StatsMessage.class, DEFAULT_INSTANCE);
    }

    public static StatsMessageBuilder newBuilder() {
        return (StatsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCount(StatsMessage message, int value) {
        message.bitField |= 1;
        message.count = value;
    }

    public static void addEntry(StatsMessage message, EntryMessage value) {
        // Nulls are rejected here, so the list never holds null.
        Objects.requireNonNull(value);
        message.entries.add(value);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one: selector 1 hits case 0, selector 4 hits case 3 and
        // returns a new message, and selector 2 gets null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")});
            case 3:
                return new StatsMessage();
            case 4:
                return new StatsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static StatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
