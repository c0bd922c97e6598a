/*
 * Each call to get() builds a new, empty TaskRunnerResult, so no two callers share one; the five
 * providers are kept in the order they were given.
 */
package ads.core;

// Supplies the task-runner result of an ad request's graph from its task runner, context,
// scheduler, executor and load timeout.
public final class TaskRunnerFactory implements TypedCallback<TaskRunnerResult> {
    public final Provider3[] inputs;
    public final int kind;

    public TaskRunnerFactory(Provider3 taskRunner, Provider3 context, Provider3 scheduler, Provider3 executor,
            Provider3 timeout, int kind) {
        // Positions 0 to 4 hold the task runner, context, scheduler, executor and timeout, in that
        // order.
        this.inputs = new Provider3[] {taskRunner, context, scheduler, executor, timeout};
        this.kind = kind;
    }

    @Override
    public final TaskRunnerResult get() {
        return new TaskRunnerResult();
    }
}
