/*
 * Wraps a required non-null list of Item values behind ItemListBase, with equality and hashing
 * delegated to that list.
 */
package app.model;

import app.strings.XorCodec;
import java.util.List;

public final class ItemList extends app.model.ItemListBase {
    public final List<Item> items;

    public ItemList(List<Item> items) {
        // Null is rejected here, so equals and hashCode can use the list without checks; the list
        // is stored as passed.
        if (items != null) {
            this.items = items;
        } else {
            throw new NullPointerException(XorCodec.decode("", ""));
        }
    }

    @Override // app.model.ItemListBase
    public List<Item> getItems() {
        return this.items;
    }

    public String toString() {
        return XorCodec.decode("", "") + this.items + XorCodec.decode("", "");
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemListBase)) {
            return false;
        }
        return this.items.equals(((ItemListBase) obj).getItems());
    }

    public int hashCode() {
        // Example: an empty list has List hash 1, so the result is 1 ^ 1000003 = 1000002.
        return this.items.hashCode() ^ 1000003;
    }
}
