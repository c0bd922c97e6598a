/*
 * One step of a polynomial string hash, offered under three names that all compute the same thing.
 */
package ads.core;

/** The step of a running hash code: adds a string's hash to the hash so far, then multiplies. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hash(String value, int hash, int multiplier) {
        // int arithmetic wraps silently on overflow; e.g. value "a" (hashCode 97), hash 0 and
        // multiplier 31 give 3007.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(String value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    /** The same step under the name some callers use. */
    public static final class Hashes {
        private Hashes() {
        }

        public static int combine(String value, int hash, int multiplier) {
            return hash(value, hash, multiplier);
        }
    }
}
