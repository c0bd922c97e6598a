/*
 * Holds an int state that changes only through setState, and tells weakly held listeners on each
 * real change. The constructor registers a DispatchReceiver built on this tracker for one intent
 * action. setState compares and stores the value under the lock and returns early if it is
 * unchanged. It then notifies each live listener's target with onNetworkTypeChanged, outside the
 * lock, and drops entries whose listener has been collected.
 */
package ads.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import app.strings.Strings;
import app.util3.DispatchReceiver;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ScreenStateTracker {
    public static ScreenStateTracker instance;
    /**
     * Weak references let listeners be collected without unregistering. The copy-on-write list
     * lets setState remove dead entries while it iterates.
     */
    public final CopyOnWriteArrayList<WeakReference<ScreenListener>> listeners;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    /**
     * State starts at 0, so a first setState with 0 notifies nobody.
     */
    public int state = 0;

    public ScreenStateTracker(Context context) {
        this.listeners = new CopyOnWriteArrayList<>();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Strings.read("", ""));
        // The receiver is given this tracker and hears only the single action added to the filter.
        context.registerReceiver(new DispatchReceiver(this), intentFilter);
    }

    public static void setState(ScreenStateTracker screenStateTracker, final int i) {
        // Only the compare and store are locked. Notification runs after the lock is released, on
        // the caller's thread.
        synchronized (screenStateTracker.lock) {
            if (screenStateTracker.state == i) {
                return;
            }
            screenStateTracker.state = i;
        }
        Iterator<WeakReference<ScreenListener>> it = screenStateTracker.listeners.iterator();
        while (it.hasNext()) {
            final WeakReference<ScreenListener> next = it.next();
            ScreenListener listener = next.get();
            if (listener != null) {
                listener.target.onNetworkTypeChanged(i);
            } else {
                // Drop listeners whose referent has been collected.
                screenStateTracker.listeners.remove(next);
            }
        }
    }
}
