/*
 * Shared AsyncFunction that casts its input to Wrapper and, for any Wrapper, returns the ready
 * ImmediateFuture.EMPTY. A non-Wrapper input throws ClassCastException.
 */
package ads.core;

public final class TypeConverter implements AsyncFunction {
    public static final TypeConverter INSTANCE = new TypeConverter();

    @Override
    public final ExecutableFuture apply(Object obj) {
        final Wrapper wrapper = (Wrapper) obj;
        return ImmediateFuture.EMPTY;
    }
}
