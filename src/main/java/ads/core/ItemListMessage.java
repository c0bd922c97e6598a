/*
 * Message type with a repeated list of SignalConfig3 items plus a nested message and an int. One
 * default instance is created and registered at class load. Builders and new instances come from
 * it through dynamicMethod, which answers numbered runtime requests.
 */
package ads.core;

import java.util.Objects;

public final class ItemListMessage extends GeneratedMessage<ItemListMessage, ItemListBuilder> implements MessageLite {
    private static final ItemListMessage DEFAULT_INSTANCE;
    // Fields without direct uses here are reached through the schema info.
    private int bitField0;
    private NestedMessage nested;
    private int value;
    /**
     * Starts at 2; dynamicMethod later stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty list; addItem swaps in a mutable copy before the first add, so
     * the shared list is never changed.
     */
    private ProtectedList<SignalConfig3> items = (ProtectedList<SignalConfig3>) (ProtectedList) ProtoArrayList.EMPTY;
    private ByteString unknownFields3 = ByteString.EMPTY;
    private ByteString extraBytes = unknownFields3;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets schema lookups by class find this default instance.
        GeneratedMessage.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) ((GeneratedMessage) DEFAULT_INSTANCE).createBuilder();
    }

    /**
     * A null item throws NullPointerException before the list is touched.
     */
    public static void addItem(ItemListMessage message, SignalConfig3 item) {
        Objects.requireNonNull(item);
        ProtectedList<SignalConfig3> items = message.items;
        // Only an immutable list, such as the shared empty one or a frozen message's list, is
        // copied. A list that is already mutable is appended to in place.
        if (!items.isMutable()) {
            message.items = GeneratedMessage.growList(items);
        }
        message.items.add(item);
    }

    @Override
    public final Object dynamicMethod(int method, Object p1, Object p2) {
        // Dispatch on method - 1. Method 1 returns the stored init byte. Method 3 returns the
        // schema info. Method 4 returns a new empty message, method 5 a new builder and method 6
        // the default instance. Any other number, such as 2, stores 0 if p1 is null, else 1, and
        // returns null.
        int i = method - 1;
        if (i != 0) {
            if (i == 2) {
                // The schema's object list mixes string-table entries with SignalConfig3.class,
                // which gives the element type of the repeated field.
                Object[] objects = new Object[]{StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), SignalConfig3.class, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")};
                ItemListMessage itemListMessage = DEFAULT_INSTANCE;
                return new MessageInfo(itemListMessage, StringTable.StringDecoder.decode("", ""), objects);
            }
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    this.memoizedIsInitialized = p1 == null ? (byte) 0 : 1;
                    return null;
                }
                return new ItemListBuilder(null);
            }
            return new ItemListMessage();
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
