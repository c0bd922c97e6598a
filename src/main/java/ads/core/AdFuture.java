/*
 * A generic SDK future that also carries the object the ad loads in, fixed at construction.
 */
package ads.core;

/** The future of an ad loading in {@link #source} (its web view); set when the load finishes. */
public final class AdFuture<T> extends com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<T> {
    public final Object source;

    public AdFuture(Object source) {
        this.source = source;
    }
}
