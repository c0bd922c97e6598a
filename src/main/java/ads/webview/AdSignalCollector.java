/*
 * Forwards touch, dimension, view and signal-string calls to one of two delegates chosen during
 * initialization: a TaskBuilder held in primaryDelegate or an AdSignalManager held in
 * secondaryDelegate. The constructor reads its flags, then runs run() either on the shared
 * ExecutorHolder executor (when boolFlag145 is set or it is on the main thread) or inline on the
 * calling thread. Until the chosen delegate is set, touches and dimensions queue in pendingEvents
 * and are replayed before the next forwarded call. Methods that return signals wait on initLatch,
 * which run() releases when it ends, and return an empty string when no delegate is available.
 */
package ads.webview;

import ads.core.AdConfigParcel;
import ads.core.AdDeviceUtils;
import ads.core.AdSignalManager;
import ads.core.CachedSignal;
import ads.core.ConfigFlags;
import ads.core.DelegatingExecutorService;
import ads.core.EventLogger;
import ads.core.ExecutorHolder;
import ads.core.VersionedFileStore;
import ads.core.FlagProvider;
import ads.core.SessionIds;
import ads.core.SignalCollector;
import ads.core.TouchSignalTracker;
import ads.core.TaskBuilder;

import app.strings.Strings;
import app.util3.AppLog;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.u30078u30070_2;

import com.google.android.gms.internal.ads.O0u30078u30070_2;

import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class AdSignalCollector implements Runnable, SignalCollector {
    /**
     * Set by initPrimary on the initialization thread and read by callers on other threads, hence
     * the atomic reference; stays null until initPrimary runs.
     */
    public final AtomicReference<SignalCollector> primaryDelegate;
    /**
     * Set only in run's mode-2 branch; it stays set even when run falls back to the primary
     * delegate, but getActiveDelegate then no longer reads it.
     */
    public final AtomicReference<SignalCollector> secondaryDelegate;
    /**
     * Counted down exactly once, in run's finally block; awaitInit blocks on it, so signal
     * requests wait for initialization to end whether it succeeded or not.
     */
    public final CountDownLatch initLatch;
    // Events received before a delegate is ready; replayed on the next call that has one.
    public final List<Object[]> pendingEvents;
    /**
     * Not final because run() sets it to null when it ends; originalContext keeps the reference
     * for the object's whole lifetime.
     */
    public Context appContext;
    public final Context originalContext;
    /**
     * Also set to null at the end of run(), so initPrimary and hasValidCache, which read request
     * or appContext, are only valid before then.
     */
    public AdConfigParcel request;
    public final AdConfigParcel initialRequest;
    public final Executor executor;
    public final EventLogger errorReporter;
    public final boolean debugEnabled;
    public final boolean preferSecondary;
    /**
     * 1 selects primaryDelegate and 2 selects secondaryDelegate; run() can lower 2 to 1 when the
     * manager is not ready or cannot be created.
     */
    public int mode;
    public final boolean checkCache;
    /**
     * Computed either in the constructor or at the start of run(), depending on boolFlag149;
     * together with preferSecondary it can force the primary delegate.
     */
    public boolean cachePresent;

    public AdSignalCollector(Context context, AdConfigParcel request) {
        this.pendingEvents = new Vector<>();
        this.primaryDelegate = new AtomicReference<>();
        this.secondaryDelegate = new AtomicReference<>();
        this.initLatch = new CountDownLatch(1);
        this.appContext = context;
        this.originalContext = context;
        this.initialRequest = request;
        this.request = request;
        // Shared by errorReporter and by the DispatchTask that run() schedules.
        this.executor = Executors.newCachedThreadPool();
        this.debugEnabled = FlagProvider.instance.flags.get(ConfigFlags.boolFlag125).booleanValue();
        // Must be created before hasValidCache is called below, because the cache check passes
        // this logger to the file store.
        this.errorReporter = EventLogger.create(context, this.executor, this.debugEnabled);
        this.preferSecondary = FlagProvider.instance.flags.get(ConfigFlags.boolFlag122).booleanValue();
        this.checkCache = FlagProvider.instance.flags.get(ConfigFlags.boolFlag126).booleanValue();
        // For example boolFlag124 set gives mode 2 (secondary delegate); unset gives mode 1.
        this.mode = FlagProvider.instance.flags.get(ConfigFlags.boolFlag124).booleanValue() ? 2 : 1;
        // With boolFlag149 unset the cache check runs here on the constructing thread; with it
        // set, run() does the check on the initialization thread instead.
        if (!FlagProvider.instance.flags.get(ConfigFlags.boolFlag149).booleanValue()) {
            this.cachePresent = this.hasValidCache();
        }

        // Asynchronous path: the constructor returns before any delegate exists, so early touches
        // and dimensions go into pendingEvents.
        if (FlagProvider.instance.flags.get(ConfigFlags.boolFlag145).booleanValue()) {
            ((DelegatingExecutorService) ExecutorHolder.executor).execute(this);
            return;
        }
        AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
        // Initialization is kept off the main thread; otherwise it runs inline and the latch is
        // already released when the constructor returns.
        if (AdDeviceUtils.isMainThread()) {
            ((DelegatingExecutorService) ExecutorHolder.executor).execute(this);
            return;
        }
        this.run();
    }

    /**
     * Falls back to the given context when getApplicationContext returns null.
     */
    public static final Context getApplicationContextSafe(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }

    /**
     * Builds the primary delegate from request.description and the application context; the touch
     * registry is created first, and primaryDelegate is set last, so getActiveDelegate sees it
     * only after construction finishes.
     */
    public final void initPrimary(boolean debugEnabled) {
        String baseUrl = this.request.description;
        Context context = getApplicationContextSafe(this.appContext);
        int mode = TaskBuilder.DEFAULT_MODE;
        TouchSignalTracker.createRegistry(context, debugEnabled);
        TaskBuilder builder = new TaskBuilder(context, baseUrl, debugEnabled);
        this.primaryDelegate.set(builder);
    }

    /**
     * Replays queued events in arrival order, telling them apart by array length: one element is a
     * touch, three are dimensions, any other length is skipped; the queue is cleared only after a
     * delegate has received them.
     */
    public final void flushPendingEvents() {
        SignalCollector delegate = this.getActiveDelegate();
        if (!this.pendingEvents.isEmpty() && delegate != null) {
            for (Object[] event : this.pendingEvents) {
                switch (event.length) {
                    case 1:
                        delegate.recordTouch((MotionEvent) event[0]);
                        break;
                    case 3:
                        delegate.recordDimensions((Integer) event[0], (Integer) event[1], (Integer) event[2]);
                }
            }

            this.pendingEvents.clear();
        }
    }

    /**
     * Picks and builds the delegate; a cache check, mode and preferSecondary decide which one, and
     * any failure to build the secondary delegate falls back to the primary.
     */
    @Override
    public final void run() {
        try {
            if (FlagProvider.instance.flags.get(ConfigFlags.boolFlag149).booleanValue()) {
                this.cachePresent = this.hasValidCache();
            }

            // Debug is on only when the request asks for it and disableRequestDebug is off; for
            // example request true and flag false gives true, request true and flag true gives
            // false.
            boolean requestDebug = this.request.enableDebug;
            boolean debugDisabled = FlagProvider.instance.flags.get(ConfigFlags.disableRequestDebug).booleanValue();
            boolean debug = false;
            if (!debugDisabled && requestDebug) {
                debug = true;
            }

            // Mirrors getActiveDelegate so the delegate built here is the one later read:
            // preferSecondary set with no cache gives 1 even when mode is 2; otherwise mode is
            // used unchanged.
            int activeMode = this.preferSecondary && !this.cachePresent ? 1 : this.mode;
            if (activeMode == 1) {
                this.initPrimary(debug);
                // The forced-primary case (mode still 2) also schedules a DispatchTask on this
                // object's executor with the same debug value.
                if (this.mode == 2) {
                    this.executor.execute(new DispatchTask(this, debug));
                }
            } else {
                // Start time for the elapsed milliseconds reported if creation fails.
                long startMs = System.currentTimeMillis();
                try {
                    AdSignalManager manager = AdSignalManager.create(this.request.description,
                            getApplicationContextSafe(this.appContext), debug, this.debugEnabled);
                    this.secondaryDelegate.set(manager);
                    // Reads manager.ready under the manager's own lock; if it is false, mode drops
                    // to 1 and a primary delegate is built so that getActiveDelegate stops
                    // returning the not-ready manager.
                    if (this.checkCache) {
                        boolean ready;
                        synchronized (manager) {
                            ready = manager.ready;
                        }
                        if (!ready) {
                            this.mode = 1;
                            this.initPrimary(debug);
                        }
                    }
                } catch (NullPointerException e) {
                    this.mode = 1;
                    this.initPrimary(debug);
                    this.errorReporter.logError(2031, System.currentTimeMillis() - startMs, e);
                }
            }
        } finally {
            this.initLatch.countDown();
            this.appContext = null;
            this.request = null;
        }
    }

    /**
     * Returns null until run() has set the chosen delegate; for example with preferSecondary unset
     * and mode 2 it returns whatever secondaryDelegate holds.
     */
    public final SignalCollector getActiveDelegate() {
        SignalCollector delegate;
        if (this.preferSecondary && !this.cachePresent) {
            delegate = this.primaryDelegate.get();
        } else {
            delegate = this.mode == 2 ? this.secondaryDelegate.get() : this.primaryDelegate.get();
        }

        return delegate;
    }

    @Override
    public final void recordTouch(MotionEvent motionEvent) {
        SignalCollector delegate = this.getActiveDelegate();
        if (delegate != null) {
            this.flushPendingEvents();
            delegate.recordTouch(motionEvent);
            return;
        }
        this.pendingEvents.add(new Object[]{motionEvent});
    }

    @Override
    public final void recordDimensions(int i, int i2, int i3) {
        SignalCollector delegate = this.getActiveDelegate();
        if (delegate != null) {
            this.flushPendingEvents();
            delegate.recordDimensions(i, i2, i3);
            return;
        }
        this.pendingEvents.add(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    @Override
    public final String getSignalsForUrl(Context context, String url, View view) {
        return this.getSignalsWithActivity(context, url, view, null);
    }

    @Override
    public final String getSignalsWithActivity(Context context, String url, View view, Activity activity) {
        if (this.awaitInit()) {
            SignalCollector delegate = this.getActiveDelegate();
            if (FlagProvider.instance.flags.get(ConfigFlags.reportViewUsage).booleanValue()) {
                com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
                com.google.android.gms.ads.internal.util.u3007O_2.oo0〇OO〇O8(view, 4, null);
            }

            if (delegate != null) {
                this.flushPendingEvents();
                Context applicationContext = context.getApplicationContext();
                return delegate.getSignalsWithActivity(applicationContext != null ? applicationContext : context,
                        url, view, activity);
            }
        }

        return "";
    }

    @Override
    public final String getClickSignal(Context context, View view, Activity activity) {
        if (FlagProvider.instance.flags.get(ConfigFlags.awaitClickSignal).booleanValue()) {
            if (this.awaitInit()) {
                SignalCollector delegate = this.getActiveDelegate();
                if (FlagProvider.instance.flags.get(ConfigFlags.reportViewUsage).booleanValue()) {
                    com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
                    com.google.android.gms.ads.internal.util.u3007O_2.oo0〇OO〇O8(view, 2, null);
                }

                if (delegate != null) {
                    return delegate.getClickSignal(context, view, null);
                }
            }
        } else {
            SignalCollector delegate = this.getActiveDelegate();
            if (FlagProvider.instance.flags.get(ConfigFlags.reportViewUsage).booleanValue()) {
                com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = SignalServices.instance.viewReporter;
                com.google.android.gms.ads.internal.util.u3007O_2.oo0〇OO〇O8(view, 2, null);
            }

            if (delegate != null) {
                return delegate.getClickSignal(context, view, null);
            }
        }

        return "";
    }

    @Override
    public final String getSignals(Context context) {
        if (this.awaitInit()) {
            SignalCollector delegate = this.getActiveDelegate();
            if (delegate != null) {
                this.flushPendingEvents();
                Context applicationContext = context.getApplicationContext();
                return delegate.getSignals(applicationContext != null ? applicationContext : context);
            }
        }

        return "";
    }

    @Override
    public final void trackView(View view) {
        SignalCollector delegate = this.getActiveDelegate();
        if (delegate != null) {
            delegate.trackView(view);
        }
    }

    /**
     * Loads snapshot 1 of a VersionedFileStore under VersionedFileStore.LOCK and records one
     * result code per outcome: 4025 when there is no entry, 4026 when the first file in its
     * directory is missing, 5019 with a true result when the second file exists, and 4027
     * otherwise. It reads appContext and errorReporter, so it must run before run() clears the
     * context.
     */
    public final boolean hasValidCache() {
        Context context = this.appContext;
        EventLogger errorReporter = this.errorReporter;
        u30078u30070_2 callback = new u30078u30070_2(this);
        Context context1 = this.appContext;
        int storeVersion = O0u30078u30070_2.〇oO(context, errorReporter);
        boolean storeFlag = FlagProvider.instance.flags.get(ConfigFlags.boolFlag123).booleanValue();
        VersionedFileStore store = new VersionedFileStore(context1, storeVersion, callback, storeFlag);

        long startMs = System.currentTimeMillis();
        synchronized (VersionedFileStore.LOCK) {
            CachedSignal entry = store.loadSnapshot(1);
            if (entry == null) {
                store.recordResult(4025, startMs);
            } else {
                File directory = store.directoryFor(entry.getKey());
                if (!new File(directory, Strings.decode("", "")).exists()) {
                    store.recordResult(4026, startMs);
                } else {
                    if (new File(directory, Strings.decode("", "")).exists()) {
                        store.recordResult(5019, startMs);
                        return true;
                    }
                    store.recordResult(4027, startMs);
                }
            }

            return false;
        }
    }

    /**
     * Returns false, after logging, if the waiting thread is interrupted; callers then return an
     * empty string.
     */
    public final boolean awaitInit() {
        try {
            this.initLatch.await();
            return true;
        } catch (InterruptedException e) {
            AppLog.warnThrowable(Strings.decode("", ""), e);
            return false;
        }
    }
}
