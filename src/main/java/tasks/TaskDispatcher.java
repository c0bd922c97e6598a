/*
 * Single callback that receives a task, implemented by both completion dispatchers.
 */
package tasks;

public interface TaskDispatcher<TResult> {
    void dispatch(Task<TResult> task);
}
