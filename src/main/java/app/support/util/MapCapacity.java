package app.support.util;

/** The initial capacity of a hash map or set that holds a number of entries without growing. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int growCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
