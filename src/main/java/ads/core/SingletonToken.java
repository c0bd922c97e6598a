/*
 * Every instance equals every other instance and shares one fixed hash code, so in hashed
 * collections all instances act as one key.
 */
package ads.core;

import java.util.Objects;

public class SingletonToken {
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingletonToken)) {
            return false;
        }
        Objects.requireNonNull((SingletonToken) obj);
        return true;
    }

    @Override
    public final int hashCode() {
        // The long is cut to its low 32 bits before the multiplication, which yields a constant.
        return (int) -9223372034707292160L * 29791;
    }
}
