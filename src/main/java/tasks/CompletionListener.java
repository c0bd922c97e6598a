package tasks;

/**
 * One listener type that takes success, failure and no-argument callbacks.
 */
public interface CompletionListener<T> extends OnSuccessListener<T>, OnFailureListener, VoidAction {
}
