/*
 * Declares one abstract accessor for the batch's items; each subclass decides what list it
 * returns.
 */
package app.model;

import java.util.List;

/** A batch of items sent together; {@link ItemList} holds one. */
public abstract class ItemListBase {
    public abstract List<Item> getItems();
}
