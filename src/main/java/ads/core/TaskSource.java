/*
 * One shared instance serves every caller, yet each get() returns its own new deque, so queues are
 * never shared.
 */
package ads.core;

import java.util.ArrayDeque;

// Provides a new, empty task queue (no dependencies).
public final class TaskSource implements TypedCallback<ArrayDeque<QueuedTask>> {
    public static final TaskSource instance = new TaskSource();

    @Override
    public final ArrayDeque<QueuedTask> get() {
        return new ArrayDeque<>();
    }
}
