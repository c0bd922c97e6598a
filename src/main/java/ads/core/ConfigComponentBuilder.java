/*
 * Collects a context, an AdSizeParcel and an ad unit id through public fields, then hands them
 * with the parent component to a new AppComponentBuilder.
 */
package ads.core;

/**
 * A builder of a subcomponent of the root component ({@link AppComponent2}); the kind tells which of
 * the two configuration subgraphs it makes.
 */
public final class ConfigComponentBuilder {
    public final AppComponent2 parent;
    public final int kind;
    public android.content.Context context;
    public AdSizeParcel callbacks;
    public String adUnitId;

    public ConfigComponentBuilder(AppComponent2 parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    /** The component of a full-screen ad of the given size for the ad unit, in the given context. */
    public AppComponentBuilder build() {
        // All three fields are passed to a check with their expected type before the builder is
        // made, so they must be set first.
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O(context, android.content.Context.class);
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O(callbacks, AdSizeParcel.class);
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O(adUnitId, String.class);
        // The constructor takes the ad unit id before the size parcel, unlike the field order.
        return new AppComponentBuilder(this.parent, this.context, this.adUnitId, this.callbacks);
    }
}
