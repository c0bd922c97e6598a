/*
 * Bundles, in immutable public fields, what is needed to build one placement's signal request: the
 * context, the ad unit, the placement's AdRequest options, the Fetcher that builds renderer data,
 * and a scheduler and an executor for the work. Nothing is checked or copied, because the
 * constructor stores each argument as given, so nulls pass through to whoever reads the fields.
 */
package ads.core;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** What TaskWrapper2 needs to build the signal request of one ad placement. */
public final class AdPlacementHolder {
    /** Builds the renderer data of a request. */
    public interface Fetcher {
        com.google.android.gms.internal.ads.Ou30070880_2 build();
    }

    /** The placement's request options. */
    public static final class Placement {
        public final AdRequest options;

        public Placement(AdRequest options) {
            this.options = options;
        }
    }

    public final Context context;
    public final String adUnit;
    public final Placement placement;
    public final Fetcher fetcher;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public AdPlacementHolder(Context context, String adUnit, Placement placement, Fetcher fetcher,
            ScheduledExecutorService scheduler, Executor executor) {
        this.context = context;
        this.adUnit = adUnit;
        this.placement = placement;
        this.fetcher = fetcher;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
