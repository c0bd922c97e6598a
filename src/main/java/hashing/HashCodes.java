/*
 * Folds one value into a running hash. For example, hash 1, value hash 2 and multiplier 31 give
 * 93; a null value throws.
 */
package hashing;

public final class HashCodes {
    /** One step of a 31-based hash: the hash so far plus the value's hash, times the multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
