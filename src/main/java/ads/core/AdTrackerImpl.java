/*
 * Keeps one ad's tracking state under the object's monitor. registerView records the ad view,
 * attachTracker adds obstructing views, and startTracking and stopTracking flip two flags. Every
 * method is synchronized, and once stopTracking has run the other methods do nothing.
 */
package ads.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The viewability tracking session of one ad: the ad view it measures, the views laid over it that are part
 * of the ad (close buttons, progress bars) with their reason, and whether tracking runs. Tracking starts once
 * and stops for good; after that no more views are taken.
 */
public final class AdTrackerImpl extends AdTracker {
    public final com.google.android.gms.internal.ads.u3007u3007o08_2 config;
    public final RequestBuilder9 context;
    public final List<Obstruction> obstructions = new ArrayList<>();
    /**
     * Views are held weakly, so this tracker does not keep a removed ad view alive; adView starts
     * as an empty reference, not null.
     */
    public WeakReference<View> adView = new WeakReference<>(null);
    public boolean started;
    public boolean finished;

    public AdTrackerImpl(com.google.android.gms.internal.ads.u3007u3007o08_2 config, RequestBuilder9 context) {
        this.config = config;
        this.context = context;
    }

    /** A view over the ad that belongs to it, with its purpose and the reason given. */
    public static final class Obstruction {
        public final WeakReference<View> view;
        public final com.google.android.gms.internal.ads.OO8ou3007_2 purpose;
        public final String reason;

        Obstruction(View view, com.google.android.gms.internal.ads.OO8ou3007_2 purpose, String reason) {
            this.view = new WeakReference<>(view);
            this.purpose = purpose;
            this.reason = reason;
        }
    }

    @Override
    public synchronized void attachTracker(View view, com.google.android.gms.internal.ads.OO8ou3007_2 category, String str) {
        if (finished || view == null) {
            return;
        }
        // A view already in the list is skipped, compared by identity, so a repeat call keeps the
        // first purpose and reason. Entries whose view was collected stay in the list until
        // stopTracking.
        for (Obstruction obstruction : obstructions) {
            if (obstruction.view.get() == view) {
                return;
            }
        }
        obstructions.add(new Obstruction(view, category, str));
    }

    @Override
    public synchronized void registerView(View view) {
        if (!finished) {
            adView = new WeakReference<>(view);
        }
    }

    @Override
    public synchronized void startTracking() {
        // Calling it again, or after stopTracking, changes nothing; started is never reset.
        if (!started && !finished) {
            started = true;
        }
    }

    @Override
    public synchronized void stopTracking() {
        if (!finished) {
            // finished is set first, so afterwards the list and the ad view reference stay empty:
            // attachTracker and registerView both check it.
            finished = true;
            obstructions.clear();
            adView.clear();
        }
    }
}
