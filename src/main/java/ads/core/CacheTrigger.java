/*
 * Starts a signal load and attaches a BundleResultListener, but only while the cache trigger flag
 * is on and the settings report not ready. Each started load is counted in a static counter shared
 * by all instances, and once it reaches the configured limit further calls do nothing. run2 passes
 * true and onResult2 passes false through to the listener.
 */
package ads.core;

import android.os.Bundle;
import app.util3.AdSettings;


public final class CacheTrigger implements ActionCallback2, ErrorCallback
{
    /**
     * Read and written only under lock; nothing here decrements it, so the limit caps loads for
     * the life of the process.
     */
    public static int pendingCount;
    public final BoolConverter signalsHolder;
    public final AdSettings scheduler;
    public static final Object lock;
    
    public final void maybeTrigger(final boolean b) {
        if (!FlagStore.instance.values.get(ConfigFlags.cacheTriggerEnabled).booleanValue()) {
            return;
        }
        // When the settings are ready, no load is started and the counter is untouched.
        if (!this.scheduler.isReady()) {
            final Object lock = CacheTrigger.lock;
            final int pendingCount;
            final int intValue;
            synchronized (lock) {
                pendingCount = CacheTrigger.pendingCount;
                intValue = FlagStore.instance.values.get(ConfigFlags.cacheTriggerLimit).intValue();
            }
            // Stop once the configured number of triggers is reached
            if (pendingCount >= intValue) {
                return;
            }
            final ExecutableFuture<Bundle> future = this.signalsHolder.loader.load();
            final app.util3.DispatchRunnable runnable = new app.util3.DispatchRunnable(future, new BundleResultListener(this.signalsHolder, b));
            ((NamedFuture) future).addListener(runnable, AdExecutors.DEFAULT);
            // The count goes up only after the listener is attached, so every started load counts
            // toward the limit.
            synchronized (lock) {
                ++CacheTrigger.pendingCount;
            }
        }
    }
    
    @Override
    public final void run2() {
        this.maybeTrigger(true);
    }
    
    @Override
    public final void onResult2(final ParcelableInfo info) {
        this.maybeTrigger(false);
    }
    
    public CacheTrigger(final BoolConverter signalsHolder, final AdSettings scheduler) {
        this.signalsHolder = signalsHolder;
        this.scheduler = scheduler;
    }
    
    static {
        lock = new Object();
    }
}
