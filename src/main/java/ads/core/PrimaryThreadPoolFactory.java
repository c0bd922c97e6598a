/*
 * Stateless singleton callback that returns a fresh triple of 11, 12 and 1007 on every get call.
 */
package ads.core;

// Provides the event codes (started, succeeded, failed) that the listener logger reports for the
// primary signal tasks (no dependencies); the same codes as the kind-2 KindValueFactory.
public final class PrimaryThreadPoolFactory implements TypedCallback<IntTriple> {
    public static final PrimaryThreadPoolFactory INSTANCE = new PrimaryThreadPoolFactory();

    @Override
    public final IntTriple get() {
        return new IntTriple(11, 12, 1007);
    }
}
