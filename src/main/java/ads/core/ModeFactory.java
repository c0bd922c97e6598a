/*
 * Each get() builds a new IntTriple of 1001, 1002 and 1003, the same for every mode value.
 */
package ads.core;

// Provides the event codes (started, succeeded, failed) that the listener logger reports for the
// signal tasks of the pool its mode names (1: the background signal tasks); the same codes as the
// kind-1 SwitchSupplier.
public final class ModeFactory implements TypedCallback<IntTriple> {
    public final int mode;

    public ModeFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final IntTriple get() {
        return new IntTriple(1001, 1002, 1003);
    }
}
