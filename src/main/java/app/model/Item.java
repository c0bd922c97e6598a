package app.model;

/** One entry of an {@link ItemList}. */
public abstract class Item {
}
