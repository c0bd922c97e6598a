/*
 * Declares one abstract operation that builds a string from two string inputs; how they are
 * combined is left to each subclass.
 */
package ads.core;

/** Makes one string of two. */
public abstract class BaseFormatter {
    public abstract String transform(String first, String second);
}
