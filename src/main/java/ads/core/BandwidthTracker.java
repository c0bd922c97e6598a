/*
 * Tracks a bitrate estimate that is reset from a table keyed by network type whenever the network
 * type changes. The constructor copies the table, takes the estimate for type 0, and registers a
 * listener with the shared ScreenStateTracker, creating that tracker if needed.
 * onNetworkTypeChanged then puts in the new type's estimate under this object's lock.
 */
package ads.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The shared bandwidth meter: it starts from an initial bitrate estimate for each network type, picked
 * from the tables below by the group of the user's country (groups 0 fastest to 4 slowest).
 */
public final class BandwidthTracker implements EmptyMarker2 {
    /** The six groups (one per table below) of each country, by country code; unlisted countries use group 2. */
    public static final GroupedTable<String, Integer> countryGroups = new GroupedTable<>();
    /** Initial estimates (bits per second) by country group: WLAN, 2G, 3G, 4G, 5G non-standalone, 5G standalone. */
    public static final com.google.android.gms.internal.ads.oou3007O_2<Long> firstEstimates = estimates(
            5_800_000L, 3_600_000L, 2_300_000L, 1_500_000L, 700_000L);
    /**
     * Like every table here, five values that fall from first to last, built through estimates.
     */
    public static final com.google.android.gms.internal.ads.oou3007O_2<Long> secondEstimates = estimates(
            230_000L, 170_000L, 140_000L, 110_000L, 70_000L);
    public static final com.google.android.gms.internal.ads.oou3007O_2<Long> thirdEstimates = estimates(
            2_100_000L, 1_200_000L, 850_000L, 600_000L, 350_000L);
    public static final com.google.android.gms.internal.ads.oou3007O_2<Long> fourthEstimates = estimates(
            4_700_000L, 2_600_000L, 1_800_000L, 1_200_000L, 650_000L);
    public static final com.google.android.gms.internal.ads.oou3007O_2<Long> fifthEstimates = estimates(
            12_000_000L, 8_000_000L, 5_500_000L, 3_500_000L, 2_000_000L);
    public static final com.google.android.gms.internal.ads.oou3007O_2<Long> sixthEstimates = estimates(
            20_000_000L, 13_000_000L, 9_000_000L, 6_000_000L, 3_500_000L);
    public static BandwidthTracker singleton;

    public final Context context;
    public final Map<Integer, Long> initialEstimates;
    public final TimeSource clock;
    public final ScreenListener networkListener = new ScreenListener(this);
    public int networkType;
    public long bitrateEstimate;

    public BandwidthTracker(Context context, Map<Integer, Long> initialEstimates, TimeSource clock) {
        this.context = context;
        // Copied, so later changes to the caller's map don't move the estimates.
        this.initialEstimates = new HashMap<>(initialEstimates);
        this.clock = clock;
        // networkType starts at 0, so the first estimate is type 0's, and a later call with 0
        // changes nothing.
        this.bitrateEstimate = estimateFor(0);
        if (context != null) {
            // Locked on the class, so two trackers built at once make only one ScreenStateTracker.
            synchronized (ScreenStateTracker.class) {
                if (ScreenStateTracker.instance == null) {
                    ScreenStateTracker.instance = new ScreenStateTracker(context);
                }
            }
            // Held weakly there; the networkListener field keeps it alive as long as this tracker
            // lives.
            ScreenStateTracker.instance.listeners.add(new WeakReference<>(networkListener));
        }
    }

    /** Starts again from the initial estimate of the new network type (0 unknown, 1 offline keeps the last one). */
    public final synchronized void onNetworkTypeChanged(int networkType) {
        if (this.networkType == networkType) {
            return;
        }
        this.networkType = networkType;
        // Type 1 updates networkType but keeps the last estimate.
        if (networkType != 1) {
            this.bitrateEstimate = estimateFor(networkType);
        }
    }

    private long estimateFor(int networkType) {
        // A type missing from the map falls back to type 0, then to 1,000,000: with {0: 500000},
        // type 5 gets 500000, and an empty map gives 1000000.
        Long estimate = initialEstimates.get(networkType);
        if (estimate == null) {
            estimate = initialEstimates.get(0);
        }
        return estimate == null ? 1000000L : estimate;
    }

    private static com.google.android.gms.internal.ads.oou3007O_2<Long> estimates(Long... values) {
        return com.google.android.gms.internal.ads.oou3007O_2.O〇o8ooOo〇(values, values.length);
    }
}
