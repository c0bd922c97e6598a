/*
 * A message holding a repeated list of SessionConfig items, which starts as the shared
 * ObjectArrayList.EMPTY list. addItem swaps in a grown copy whenever the current list is not
 * mutable, so the shared empty list is never changed in place. getDefaultInstance returns a
 * RecordBuilder made from the default instance, while defaultInstance returns the instance itself.
 */
package app.flags;

import java.util.List;

import app.strings.XorCodec;

public final class ItemList extends GeneratedMessageLite
        implements ConfigProvider
{
    private static final ItemList DEFAULT_INSTANCE;
    private ProtoList items_ = ObjectArrayList.EMPTY;

    /**
     * Returns the backing list field itself, not a copy.
     */
    public final List getItemsList() {
        return this.items_;
    }

    public final SessionConfig getItem() {
        // Always reads index 0; later items are reachable only through getItemsList.
        return (SessionConfig) items_.get(0);
    }

    static {
        DEFAULT_INSTANCE = new ItemList();
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    public static RecordBuilder getDefaultInstance() {
        return (RecordBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static void addItem(ItemList paramItemList, SessionConfig paramSessionConfig) {
        ProtoList items = paramItemList.items_;
        // Replace a shared or frozen list with a modifiable copy before adding
        if (!items.isMutable()) {
            paramItemList.items_ = GeneratedMessageLite.growList(items);
        }
        // Adds through the field rather than the local, so the item lands in the copy when one was
        // just made.
        paramItemList.items_.add(paramSessionConfig);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation numbers are shifted down by one. For example, method 3 reaches case 2 and
        // builds the schema info, and method 5 returns a new RecordBuilder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Pairs an entry from XorCodec with SessionConfig.class as the element type of the
                // one repeated field.
                Object[] objects = {XorCodec.decode("", ""), SessionConfig.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ItemList();
            case 4:
                return new RecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ItemList defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }
}
