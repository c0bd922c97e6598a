/*
 * Holds two growable long lists and two object lists, changed through static mutators. Each
 * mutator swaps a frozen or shared-empty list for a growable copy before writing, and the getters
 * hand out the live lists. Element access for the object lists casts to StateProvider (indexes)
 * and LongListMessage (offsets). dynamicMethod answers the message runtime's requests with the
 * info object, a fresh instance, a ConfigBuilder2 or the shared default.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.List;

/** An audience filter's results: two bit sets (as longs), keyed timestamps and keyed lists of values. */
public final class Message2 extends GeneratedMessageLite implements ConfigProvider {
    /**
     * Shared empty instance registered in the static block; newBuilder and dynamicMethod both
     * start from it.
     */
    private static final Message2 DEFAULT_INSTANCE;
    private GrowableLongList items = LongArrayList.EMPTY;
    private GrowableLongList values = LongArrayList.EMPTY;
    private ProtoList indexes = ObjectArrayList.EMPTY;
    private ProtoList offsets = ObjectArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(Message2.class, DEFAULT_INSTANCE = new Message2());
    }

    public static Message2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder2 newBuilder() {
        return (ConfigBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Appends values to items via addAllItems and keeps the existing entries, so call clearItems
     * first to replace them.
     */
    public static void setFirstBooleans(Message2 message, List values) {
        addAllItems(message, values);
    }

    /**
     * Appends to values through addAllValues, keeping what is already there.
     */
    public static void setSecondBooleans(Message2 message, List values) {
        addAllValues(message, values);
    }

    /**
     * Appends to indexes after making it growable; within this class entries leave indexes only
     * through setIndex.
     */
    public static void setTimestamps(Message2 message, List values) {
        if (!message.indexes.isMutable()) {
            message.indexes = GeneratedMessageLite.growList(message.indexes);
        }
        message.indexes.addAll(values);
    }

    public static void setListValues(Message2 message, List values) {
        if (!message.offsets.isMutable()) {
            message.offsets = GeneratedMessageLite.growList(message.offsets);
        }
        message.offsets.addAll(values);
    }

    /**
     * Points items back at the shared LongArrayList.EMPTY rather than clearing in place, so a list
     * handed out earlier by getValuesList keeps its contents; the next add grows a fresh copy.
     */
    public static void clearItems(Message2 message) {
        message.items = LongArrayList.EMPTY;
    }

    public static void addAllItems(Message2 message, Iterable iterable) {
        // growArray replaces the shared EMPTY or a frozen list before addAllCheckingNulls writes,
        // so the shared constant is left as it was.
        if (!message.items.isMutable()) {
            message.items = GeneratedMessageLite.growArray(message.items);
        }
        AbstractMessage.addAllCheckingNulls(iterable, message.items);
    }

    public static void clearValues(Message2 message) {
        message.values = LongArrayList.EMPTY;
    }

    public static void addAllValues(Message2 message, Iterable iterable) {
        if (!message.values.isMutable()) {
            message.values = GeneratedMessageLite.growArray(message.values);
        }
        AbstractMessage.addAllCheckingNulls(iterable, message.values);
    }

    // Removes the keyed timestamp at the index.
    public static void setIndex(Message2 message, int index) {
        if (!message.indexes.isMutable()) {
            message.indexes = GeneratedMessageLite.growList(message.indexes);
        }
        message.indexes.remove(index);
    }

    // Removes the keyed value list at the index.
    public static void setOffset(Message2 message, int index) {
        if (!message.offsets.isMutable()) {
            message.offsets = GeneratedMessageLite.growList(message.offsets);
        }
        message.offsets.remove(index);
    }

    /**
     * Returns items itself, not a copy: callers see later appends, but a clearItems swap doesn't
     * reach a list already handed out.
     */
    public final List getValuesList() {
        return this.items;
    }

    public final List getAttrList() {
        return this.values;
    }

    public final List getIndexesList() {
        return this.indexes;
    }

    /**
     * Casts the element to StateProvider; an element of another type throws ClassCastException.
     */
    public final StateProvider getIndex(int index) {
        return (StateProvider) this.indexes.get(index);
    }

    public final List getOffsetsList() {
        return this.offsets;
    }

    public final int getIndexesCount() {
        return this.indexes.size();
    }

    public final int getOffsetsCount() {
        return this.offsets.size();
    }

    /**
     * Casts the element to LongListMessage, with the same ClassCastException rule as getIndex.
     */
    public final LongListMessage getOffset(int index) {
        return (LongListMessage) this.offsets.get(index);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method arrives one-based: 1 answers (byte) 1, 3 the RawMessageInfo, 4 a new empty
        // Message2, 5 a ConfigBuilder2, 6 DEFAULT_INSTANCE, and 2 or anything else null.
        // ReflectiveSchema.newInstance passes 4 and so lands on case 3.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // When this array reaches ReflectiveSchema, its Class entries, StateProvider then
                // LongListMessage, are handed out in that order to the plain list fields it finds.
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{
                        XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), StateProvider.class,
                        XorCodec.decode("", ""), LongListMessage.class});
            case 3:
                return new Message2();
            case 4:
                return new ConfigBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
