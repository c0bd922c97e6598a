/*
 * Wraps a Task whose start call receives a RemoteLoader.
 */
package tasks;

import ads.core.RemoteLoader;

/** Holds a task that ActionRunnable starts with a loader for a fresh load request. */
public final class TaskStarter {
    /** A task started with the loader it should use. */
    public interface Task {
        void start(RemoteLoader loader);
    }

    public final Task task;

    public TaskStarter(Task task) {
        this.task = task;
    }
}
