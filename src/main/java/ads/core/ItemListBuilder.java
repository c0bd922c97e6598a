/*
 * Builder for ItemList messages that starts from the shared default instance; both constructors
 * behave the same, and the marker argument is ignored.
 */
package ads.core;

public final class ItemListBuilder extends MessageBuilderBase<ItemList, ItemListBuilder> {
    public ItemListBuilder(com.google.android.gms.internal.ads.u30078o00_2 marker) {
        super(ItemList.getDefaultInstance());
    }

    public ItemListBuilder() {
        super(ItemList.getDefaultInstance());
    }
}
