/*
 * Declares a single method that accepts another listener of this same interface type.
 */
package ads.core;

public interface ChainableListener {
    void attach(final ChainableListener listener);
}
