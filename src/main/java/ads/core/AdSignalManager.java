/*
 * Wraps a TaskBuilder signal collector so that one collection can run on a static single-thread
 * worker. The result is kept in lastSignals and the manager is marked ready afterwards. Instances
 * come only from create, which builds the collector and an EventLogger bound to the same worker.
 * The SignalCollector methods pass straight to the collector.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The second source of an ad request's signals. It collects through its own signal collector on a
 * background worker: {@link #execute()} starts a round (ads.overlay.TaskRunnable, kind 6, runs
 * {@link #collectSignals} unless a round is under way), and the manager counts as {@link #ready} once a
 * round has finished. Until then callers use their other collector.
 */
public final class AdSignalManager implements SignalCollector {
    /**
     * One static single-thread worker serves every manager, so rounds from all instances run one
     * at a time in submission order; each manager's EventLogger is built on it too.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public final Object collectLock = new Object();
    public boolean collecting;
    public boolean ready;
    public final EventLogger reporter;
    public final TaskBuilder collector;
    public final Context context;
    /**
     * Volatile because the worker thread writes it while other threads read it.
     */
    public volatile String lastSignals;

    private AdSignalManager(String description, Context context, boolean debug, boolean debugEnabled) {
        this.context = context;
        this.reporter = EventLogger.create(context, worker, debugEnabled);
        this.collector = new TaskBuilder(context, description, debug);
    }

    /** A manager for the app's context; it collects once {@link #execute()} is called. */
    public static AdSignalManager create(String description, Context context, boolean debug, boolean debugEnabled) {
        return new AdSignalManager(description, context, debug, debugEnabled);
    }

    /** Starts a collection round on the background worker. */
    public final void execute() {
        worker.execute(new ads.overlay.TaskRunnable(this));
    }

    /** One collection round: the signals are kept and the manager becomes ready. */
    public static void collectSignals(AdSignalManager manager) {
        // The round stores the collector's result before setting ready, so once ready is true
        // lastSignals already holds a round's result.
        manager.lastSignals = manager.collector.getSignals(manager.context);
        synchronized (manager) {
            manager.ready = true;
        }
    }

    @Override
    public final void recordDimensions(int width, int height, int orientation) {
        collector.recordDimensions(width, height, orientation);
    }

    @Override
    public final void recordTouch(MotionEvent event) {
        collector.recordTouch(event);
    }

    /**
     * Asks the collector afresh each time instead of returning lastSignals, and behaves the same
     * before and after a round; the other SignalCollector calls likewise go straight to the
     * collector.
     */
    @Override
    public final String getSignals(Context context) {
        return collector.getSignals(context);
    }

    @Override
    public final void trackView(View view) {
        collector.trackView(view);
    }

    @Override
    public final String getClickSignal(Context context, View clickPoint, Activity activity) {
        return collector.getClickSignal(context, clickPoint, activity);
    }

    @Override
    public final String getSignalsWithActivity(Context context, String caveatId, View clickPoint, Activity activity) {
        return collector.getSignalsWithActivity(context, caveatId, clickPoint, activity);
    }

    @Override
    public final String getSignalsForUrl(Context context, String withoutClicks, View clickPoint) {
        return collector.getSignalsForUrl(context, withoutClicks, clickPoint);
    }
}
