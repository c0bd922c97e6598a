/*
 * Callback notified of a failure with an error message string.
 */
package discovery.callback;

public interface MessageCallback {
    void onFailure(String error);
}
