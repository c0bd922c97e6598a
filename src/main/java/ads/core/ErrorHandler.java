/*
 * A single-method callback, so a lambda can receive the failure's Throwable.
 */
package ads.core;

/** Told when work failed. */
public interface ErrorHandler {
    void onFailure(Throwable error);
}
