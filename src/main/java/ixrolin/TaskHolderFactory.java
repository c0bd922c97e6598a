/*
 * Keeps the executor, query builder and store providers without resolving them, and returns a new
 * TaskHolder on every get(), so each caller has its own holder.
 */
package ixrolin;

import ads.core.Provider3;
import ads.core.TaskHolder;
import ads.core.TypedCallback;

// Supplies the request's task holder, run on the executor with the query builder and task store.
public final class TaskHolderFactory implements TypedCallback<TaskHolder> {
    public final Provider3 executor;
    public final Provider3 queryBuilder;
    public final Provider3 store;

    public TaskHolderFactory(Provider3 executor, Provider3 queryBuilder, Provider3 store) {
        this.executor = executor;
        this.queryBuilder = queryBuilder;
        this.store = store;
    }

    @Override
    public final TaskHolder get() {
        return new TaskHolder();
    }
}
