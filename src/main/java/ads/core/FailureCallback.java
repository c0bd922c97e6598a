/*
 * Two calls: onFailure carries the detail and notifyFailure carries none.
 */
package ads.core;

/** Told that a request failed: the message and code first, then that it is over. */
public interface FailureCallback {
    void onFailure(String message, int code);

    void notifyFailure();
}
