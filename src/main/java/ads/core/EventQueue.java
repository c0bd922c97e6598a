/*
 * Holds tasks and listeners under the object's lock. add turns one event into one task per
 * listener, and flush runs a snapshot of the queued tasks outside the lock. release empties both
 * lists, and from then on post and addListener ignore their input.
 */
package ads.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks held back until {@link #flush()} runs them, in the order they were posted. Events added
 * with a flag are queued once for each listener; after {@link #release()} nothing more is queued.
 */
public final class EventQueue {
    private final List<Runnable> pending = new ArrayList<>();
    private final List<Object> listeners = new ArrayList<>();
    private boolean released;

    public final synchronized void post(Runnable task) {
        if (!released) {
            pending.add(task);
        }
    }

    public final synchronized void addListener(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /** Queues {@code event} (of the kind {@code flag} names) for every listener. */
    public final synchronized void add(int flag, ObjectAction event) {
        for (Object listener : listeners) {
            // post is called from inside synchronized add; Java locks are reentrant, so the same
            // thread simply takes the lock again. Each task captures its own listener. Example:
            // three listeners give three queued tasks.
            post(() -> event.accept(listener));
        }
    }

    /** Drops the listeners and the queued tasks. */
    public final synchronized void release() {
        listeners.clear();
        pending.clear();
        // After release, add still loops, but over an empty listener list, so it queues nothing.
        released = true;
    }

    /** Runs and forgets every task posted so far. */
    public final void flush() {
        List<Runnable> tasks;
        synchronized (this) {
            // Copying and clearing under the lock, then running outside it, lets other threads
            // post while tasks run; work posted meanwhile waits for the next flush.
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
