/*
 * Each get returns the bundle's first field, read at call time rather than at construction.
 */
package ads.core;

public final class ValueSupplier6 implements TypedCallback {
    public final SignalsBundle source;

    public ValueSupplier6(SignalsBundle signalsBundle) {
        this.source = signalsBundle;
    }

    @Override
    public final Object get() {
        return source.first;
    }
}
