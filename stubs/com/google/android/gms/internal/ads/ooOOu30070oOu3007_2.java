// Stand-in for an obfuscated class of the ads SDK: argument / state / index / not-null checks with
// messages (the futures and collections code uses them).
package com.google.android.gms.internal.ads;

public final class ooOOu30070oOu3007_2 {
    private ooOOu30070oOu3007_2() {
    }

    /** checkState with a message. */
    public static void 〇o〇0O〇0O(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** checkElementIndex: hands back {@code index} when 0 <= index < size. */
    public static int 〇Ooo(int index, int size, String description) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(description + ' ' + index + '/' + size);
        }
        return index;
    }

    /** checkNotNull with a message. */
    public static <T> T 〇o0〇o0(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** checkNotNull with a message about {@code source}. */
    public static <T> T 〇oO(T reference, String message, Object source) {
        if (reference == null) {
            throw new NullPointerException(message + source);
        }
        return reference;
    }
}
