/*
 * Result callback that ignores every result; the shared INSTANCE serves all callers.
 */
package ads.core;

public final class NoOpWriter implements ResultCallback5 {
    public static final NoOpWriter INSTANCE;

    static {
        INSTANCE = new NoOpWriter();
    }

    @Override
    public final void onResult(final Object value, final SparseBooleanArrayWrapper sparseBooleanArrayWrapper) {}
}
