package ads.core;

/** A task of an ad that keeps the holder it was made from. */
public abstract class AdTaskBase {
    public final com.google.android.gms.internal.ads.u30078o00u3007_2 source;

    public AdTaskBase(com.google.android.gms.internal.ads.u30078o00u3007_2 source) {
        this.source = source;
    }
}
