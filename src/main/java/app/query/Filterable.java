/*
 * Self-typed contract for narrowing a query by class, using a supplier typed for that class.
 */
package app.query;

import app.supplier.ConfigStringSupplier;

public interface Filterable<T extends Filterable<T>> {
    <U> T filterBy(Class<U> clazz, ConfigStringSupplier<? super U> stringSupplier);
}
