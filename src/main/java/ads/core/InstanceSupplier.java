/*
 * Returns the SharedInstance given at construction, the same object on every get call.
 */
package ads.core;

public final class InstanceSupplier implements TypedCallback {
    public final SharedInstance instance;

    public InstanceSupplier(SharedInstance instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
