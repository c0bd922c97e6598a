package app.supplier;

/** Writes values of type T; a filterable registry holds one per class. */
public interface ConfigStringSupplier<T> {
}
