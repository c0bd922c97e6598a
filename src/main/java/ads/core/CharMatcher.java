/*
 * Holds no state; subclasses supply the single per-character test.
 */
package ads.core;

/** Decides for each character whether it matches, e.g. to split text at it. */
public abstract class CharMatcher {
    public abstract boolean matches(char c);
}
