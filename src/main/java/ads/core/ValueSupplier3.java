/*
 * Each get returns the dispatcher's payload cast to IRemoteCallback; a payload of another type
 * fails with ClassCastException.
 */
package ads.core;

public final class ValueSupplier3 implements TypedCallback {
    public final TaggedDispatcher source;

    public ValueSupplier3(TaggedDispatcher taggedDispatcher) {
        this.source = taggedDispatcher;
    }

    @Override
    public final Object get() {
        return (IRemoteCallback) this.source.payload;
    }
}
