/*
 * split concatenates its two arguments: ab and c give abc.
 */
package app.text;

public final class StringSplitter {
    /** The first string followed by the second. */
    public static String split(String first, String second) {
        return first + second;
    }
}
