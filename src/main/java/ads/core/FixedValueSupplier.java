/*
 * A provider that returns the dispatcher given at construction on every get, the same instance
 * each time, or null if it was built with null.
 */
package ads.core;

// Always supplies the dispatcher it was made with.
public final class FixedValueSupplier implements TypedCallback<TaggedDispatcher> {
    public final TaggedDispatcher value;

    public FixedValueSupplier(TaggedDispatcher value) {
        this.value = value;
    }

    @Override
    public final TaggedDispatcher get() {
        return this.value;
    }
}
