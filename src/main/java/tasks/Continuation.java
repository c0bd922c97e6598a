/*
 * Maps a finished task to a new value; then may throw.
 */
package tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
