/*
 * The factory is set once in the constructor and never replaced.
 */
package ads.core;

// Holds the ad component factory that a loader creates its components with.
public final class ConfigHolder2 {
    public final AbstractProviderFactory factory;

    public ConfigHolder2(AbstractProviderFactory factory) {
        this.factory = factory;
    }
}
