package ads.core;

import java.util.ArrayList;
import java.util.List;

/** Tasks held back until {@link #flush()} runs them, in the order they were posted. */
public final class EventQueue {
    private final List<Runnable> pending = new ArrayList<>();

    public final synchronized void post(Runnable task) {
        pending.add(task);
    }

    /** Runs and forgets every task posted so far. */
    public final void flush() {
        List<Runnable> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
