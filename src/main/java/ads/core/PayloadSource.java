/*
 * A ValueSource that always returns the Payload it was built with, unchanged.
 */
package ads.core;

public final class PayloadSource implements ValueSource {
    public final Payload value;

    public PayloadSource(Payload payload) {
        this.value = payload;
    }

    public final Object get() {
        return this.value;
    }
}
