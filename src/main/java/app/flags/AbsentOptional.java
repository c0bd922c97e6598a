/*
 * A single shared BooleanSupplier that stands for a missing value: isPresent is false, get throws
 * IllegalStateException, and equals matches only the same object.
 */
package app.flags;

import javax.annotation.CheckForNull;
import app.strings.Strings;

public final class AbsentOptional extends BooleanSupplier {
    public static final AbsentOptional INSTANCE = new AbsentOptional();

    @Override
    public final Object get() {
        throw new IllegalStateException(Strings.decode("", ""));
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is consistent with equals, because equals matches only this same object.
        return 2040732332;
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final String toString() {
        return Strings.decode("", "");
    }
}
