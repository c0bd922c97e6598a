/*
 * Binder interface through which ad lifecycle events and errors are delivered, and a
 * CallbackInterface is registered.
 */
package ads.core;

import android.os.IInterface;

public interface AdCallbackInterface extends IInterface {
    void onOpen();
    void onClose();
    void onReady();
    void onError(int error);
    void onLoaded();
    void onRewarded();
    void onFailed();

    void registerListener(CallbackInterface callback);
}
