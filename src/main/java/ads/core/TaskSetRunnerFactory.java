/*
 * Each get() reads the executor and the task set anew from their providers and builds a new
 * TaskSetRunner from them.
 */
package ads.core;

import java.util.Set;
import java.util.concurrent.Executor;

// Builds the runner of a request's signal tasks on the executor.
public final class TaskSetRunnerFactory<T> implements TypedCallback<TaskSetRunner<T>> {
    public final Provider3<Executor> executorProvider;
    public final Provider3 tasksProvider;

    public TaskSetRunnerFactory(Provider3<Executor> executorProvider, Provider3 tasksProvider) {
        this.executorProvider = executorProvider;
        this.tasksProvider = tasksProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final TaskSetRunner<T> get() {
        // The raw cast only checks that the provider gives a Set, with a ClassCastException
        // otherwise; the element type is not checked here.
        return new TaskSetRunner<>(this.executorProvider.get(), (Set) this.tasksProvider.get());
    }
}
