/*
 * A key type with no fields that overrides equality and hashing.
 */
package ads.core;

public final class OpaqueKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
