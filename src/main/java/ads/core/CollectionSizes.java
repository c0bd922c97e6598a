/*
 * Maps an expected entry count to a hash capacity: 2 gives 3, 12 gives 12 / 0.75 + 1 = 17, and
 * 2^30 or more gives Integer.MAX_VALUE.
 */
package ads.core;

// Initial capacities of the graph's hash-based collections.
public final class CollectionSizes {
    private CollectionSizes() {
    }

    // The capacity a hash map needs to hold this many entries without growing.
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
