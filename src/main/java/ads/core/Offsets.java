/*
 * Returns the input minus two and rejects 1 with an exception, so 5 gives 3 and 0 gives -2.
 */
package ads.core;

public final class Offsets {
    public static int checkedOffset(int i) {
        if (i != 1) {
            return i - 2;
        }
        throw new IllegalArgumentException(StringTable.StringDecoder.decode("", ""));
    }
}
