/*
 * Callback with three outcomes: success carrying an AdRequest, cancellation, or failure.
 */
package ads.core;

public interface ResultListener2 {
    void onSuccess(AdRequest adReq);

    void onCancel();

    void onFailure();
}
