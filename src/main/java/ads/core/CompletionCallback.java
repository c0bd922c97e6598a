/*
 * Receives a value of type T when an operation completes.
 */
package ads.core;

public interface CompletionCallback<T> {
  void onComplete(T listener);
}
