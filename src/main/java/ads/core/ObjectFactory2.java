/*
 * Supplies a new SuppliedObject on every get call through the TypedCallback interface.
 */
package ads.core;

public final class ObjectFactory2 implements TypedCallback {
    @Override
    public final Object get() {
        return new SuppliedObject();
    }
}
