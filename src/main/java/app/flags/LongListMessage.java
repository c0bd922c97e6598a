/*
 * Message type with a repeated list of longs and one optional int field. It follows the
 * GeneratedMessageLite pattern: a single default instance is registered at class load, builders
 * come from it, and a dynamicMethod switch supplies metadata and new objects. Bit 1 of bitField
 * tracks whether the int is present, and setValue sets that bit. The list starts as the shared
 * empty list.
 */
package app.flags;

import java.util.List;

import app.strings.XorCodec;

public final class LongListMessage extends GeneratedMessageLite implements ConfigProvider {
    private static final LongListMessage DEFAULT_INSTANCE;
    private int bitField;
    private GrowableLongList items;
    private int value;

    static {
        // Registration happens in the static block, so the default instance exists before
        // newBuilder or getDefaultInstance is first called.
        LongListMessage longListMessage = new LongListMessage();
        DEFAULT_INSTANCE = longListMessage;
        GeneratedMessageLite.registerDefaultInstance(LongListMessage.class, longListMessage);
    }

    public LongListMessage() {
        this.items = LongArrayList.EMPTY;
    }

    public static LongListMessageBuilder newBuilder() {
        return (LongListMessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static void addAllItems(LongListMessage longListMessage, Iterable iterable) {
        GrowableLongList items = longListMessage.items;
        // An immutable list is copied before it is written to
        if (!items.isMutable()) {
            longListMessage.items = GeneratedMessageLite.growArray(items);
        }
        AbstractMessage.addAllCheckingNulls(iterable, longListMessage.items);
    }

    public final int getItemsCount() {
        return ((LongArrayList) this.items).size();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is 1-based: 1 returns byte 1, 3 the field description, 4 a fresh message, 5
        // a new builder, 6 the default instance, and 2 or any other number null; for example i = 4
        // reaches case 3.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
                LongListMessage longListMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(longListMessage, XorCodec.decode("", ""), objArr);
            case 3:
                return new LongListMessage();
            case 4:
                return new LongListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final long getItem(int i) {
        LongArrayList longArrayList = (LongArrayList) this.items;
        // The index is checked against the list size before the backing array is read directly.
        longArrayList.ensureIndexInRange(i);
        return longArrayList.bytes[i];
    }

    public static LongListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(LongListMessage longListMessage, int value) {
        longListMessage.bitField |= 1;
        longListMessage.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    public final List getItemsList() {
        return this.items;
    }
}
