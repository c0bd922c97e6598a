/*
 * Null-safe equality via Objects.equals: two nulls match, one null never matches a non-null.
 */
package ads.core;

import java.util.Objects;

// Compares the tags of media entries: equal when both are null or equal.
public final class TagHasher {
    private TagHasher() {
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
