/*
 * Both constructors put the ad in one Object field, so readers must check its runtime type.
 */
package ads.core;

// An ad loaded by a mediation source or by the parent registry, wrapped for the registry's callers.
public final class AdWrapper {
    public final Object ad;

    public AdWrapper(SourceAd ad) {
        this.ad = ad;
    }

    public AdWrapper(ParentAd ad) {
        this.ad = ad;
    }
}
