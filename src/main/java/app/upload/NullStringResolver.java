/*
 * A StringResolver that ignores both arguments and returns null, shared through INSTANCE.
 */
package app.upload;

public final class NullStringResolver implements StringResolver {
    public static final NullStringResolver INSTANCE = new NullStringResolver();

    @Override
    public final String resolve(String str, String str2) {
        return null;
    }
}
