/*
 * Holds the analytics collector that queue changes are passed on to; it has no behaviour of its
 * own.
 */
package common;

/** Relays media period queue changes to the analytics collector. */
public final class AnalyticsRelay {
    public final com.google.android.gms.internal.ads.oOu3007o8u300708_2 collector;

    public AnalyticsRelay(com.google.android.gms.internal.ads.oOu3007o8u300708_2 collector) {
        this.collector = collector;
    }
}
