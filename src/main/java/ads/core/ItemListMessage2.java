/*
 * Protobuf-style message holding a repeated list of CacheEntry items and a bit field. Static
 * helpers change a message directly, and dynamicMethod answers the runtime's numbered requests for
 * a default instance, a new instance, a builder or schema info.
 */
package ads.core;

import app.strings.StringDecoder;
import java.util.Objects;

public final class ItemListMessage2 extends GeneratedMessage<ItemListMessage2, ItemListBuilder> implements ConfigProvider2 {
    private static final ItemListMessage2 DEFAULT_INSTANCE;

    static {
        // Registers the shared default instance as soon as the class loads, so lookups by class
        // can find it.
        GeneratedMessage.registerDefaultInstance(ItemListMessage2.class, DEFAULT_INSTANCE = new ItemListMessage2());
    }

    /**
     * Starts as the shared empty list, which must never be changed in place.
     */
    private ProtectedList<CacheEntry> items = (ProtectedList<CacheEntry>) (ProtectedList) ObjectArrayList.EMPTY;
    private int bitField0;

    public static ItemListMessage2 getDefaultInstance() {
        return ItemListMessage2.DEFAULT_INSTANCE;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) ItemListMessage2.DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItems(final ItemListMessage2 message, final CacheEntry item) {
        Objects.requireNonNull(item);
        // Swaps in a grown mutable copy before the first add, so the shared empty list is left
        // untouched.
        if (!message.items.isMutable()) {
            message.items = GeneratedMessage.growList(message.items);
        }
        message.items.add(item);
    }

    public static void setBitField0(final ItemListMessage2 message, final int value) {
        message.bitField0 = value;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
        // Request codes start at 1: code 1 returns byte 1, codes 4, 5 and 6 return a new message,
        // a new builder and the default instance, and code 2 or any unknown code returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names and the CacheEntry class that the MessageInfo describes, in the
                // order the runtime reads them.
                final Object[] args = { StringDecoder.decode("", ""), StringDecoder.decode("", ""), CacheEntry.class };
                final ItemListMessage2 defaultInstance = ItemListMessage2.DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", args);
            }
            case 5: {
                return ItemListMessage2.DEFAULT_INSTANCE;
            }
            case 3: {
                return new ItemListMessage2();
            }
            case 4: {
                return new ItemListBuilder(null);
            }
            default: {
                return null;
            }
        }
    }
}
