/*
 * Message type holding one repeated list of ConfigMessage14 items. A default instance is created
 * and registered when the class loads, and newBuilder and dynamicMethod hand out that instance,
 * fresh instances or builders. The list starts as a shared immutable empty list and is only
 * replaced by a growable copy when addItem first needs to write.
 */
package ads.core;

import java.util.Objects;

public final class ItemList
        extends GeneratedMessage<ItemList, ItemListBuilder>
        implements MessageLite {
    private static final ItemList DEFAULT_INSTANCE;
    private ProtectedList<ConfigMessage14> zze = (ProtectedList<ConfigMessage14>) (ProtectedList) ObjectArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE = new ItemList());
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The list goes back to the shared empty list rather than being emptied in place, so a list
     * the object held before is left unchanged.
     */
    public static void clearItems(ItemList obj) {
        obj.zze = (ProtectedList<ConfigMessage14>) (ProtectedList) ObjectArrayList.EMPTY;
    }

    /**
     * A null item throws before anything changes. If the current list is not mutable (for example,
     * the shared empty list), growList supplies a list that can take the add.
     */
    public static void addItem(final ItemList obj, final ConfigMessage14 obj2) {
        Objects.requireNonNull(obj2);
        final ProtectedList<ConfigMessage14> items = obj.zze;
        if (!items.isMutable()) {
            obj.zze = GeneratedMessage.growList(items);
        }
        obj.zze.add(obj2);
    }

    public final int getItemsCount() {
        return zze.size();
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The switch is on n - 1. For example, n = 6 reaches case 5 and returns the default
        // instance, and n = 1 returns the byte 1. Any unlisted value returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ItemList.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ItemListBuilder(null);
            }
            case 3: {
                return new ItemList();
            }
            case 2: {
                // The array pairs a decoded field name with the element class for the message
                // schema.
                final Object[] array = {StringTable.StringDecoder.decode("", ""), ConfigMessage14.class};
                final ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    public static ItemList getDefaultInstance() {
        return ItemList.DEFAULT_INSTANCE;
    }
}
