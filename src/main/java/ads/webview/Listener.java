package ads.webview;

/**
 * Listener notified of success or failure.
 */
public interface Listener {

    void onSuccess();

    void onFailure();
}
