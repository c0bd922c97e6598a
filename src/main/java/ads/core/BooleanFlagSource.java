/*
 * Declares a single getter for one boolean value supplied by its implementer.
 */
package ads.core;

/** Provides a boolean setting of the graph it belongs to. */
public interface BooleanFlagSource {
    boolean getValue();
}
