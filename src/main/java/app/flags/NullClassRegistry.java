/*
 * ClassResolver that resolves nothing: resolve always throws IllegalStateException, and hasFlag
 * returns false for every class.
 */
package app.flags;

import app.strings.XorCodec;

public final class NullClassRegistry implements ClassResolver {
    @Override
    public final Recordable resolve(Class cls) {
        throw new IllegalStateException(XorCodec.decode("", ""));
    }

    @Override
    public final boolean hasFlag(Class cls) {
        return false;
    }
}
