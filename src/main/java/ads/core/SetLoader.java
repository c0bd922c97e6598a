/*
 * Holds the three inputs of a set load: the remote config, the ad source and the SetModule the set
 * goes into, all fixed at construction.
 */
package ads.core;

// Loads an ad's listener set from its remote config and ad source into the set module.
public final class SetLoader {
    public final RemoteConfig2 config;
    public final AdSource2 source;
    public final SetModule module;

    public SetLoader(RemoteConfig2 config, AdSource2 source, SetModule module) {
        this.config = config;
        this.source = source;
        this.module = module;
    }
}
