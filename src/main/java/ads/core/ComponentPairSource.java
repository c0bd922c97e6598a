/*
 * Declares one no-argument getter for a ComponentPair.
 */
package ads.core;

/** Provides the component pair of the graph it belongs to. */
public interface ComponentPairSource {
    ComponentPair getComponentPair();
}
