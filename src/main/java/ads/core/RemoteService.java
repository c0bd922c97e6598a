/*
 * Binder interface of a remote ad manager, and every method may throw RemoteException. It covers
 * result, response, ad and service callbacks, loading with a callback, checking a request, and
 * size, flag, setting and debug setters. It also has getters for binders and the video controller,
 * and the lifecycle calls onStart, onStop and onDestroy.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface of a remote ad manager: loading, listeners, size, settings and lifecycle. */
public interface RemoteService extends IInterface {
    void registerResultListener(ResultListener7 listener) throws RemoteException;

    boolean checkRequest(AdRequest request) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    CallbackBinder getCallbackBinder() throws RemoteException;

    StringSource getStringSource() throws RemoteException;

    void onDestroy() throws RemoteException;

    void setIntValue(IntParcelable intParcel) throws RemoteException;

    String getRemoteName() throws RemoteException;

    void setAdResponseCallback(AdResponseCallback callback) throws RemoteException;

    void onStart() throws RemoteException;

    void setFlags(ParcelableFlags flags) throws RemoteException;

    void setConfig(AdStateListener config) throws RemoteException;

    void loadAd(AdRequest request, CallbackInterface2 callback) throws RemoteException;

    IVideoController getVideoController() throws RemoteException;

    void setSettings(ServiceListener settings) throws RemoteException;

    /**
     * Pairs with getCallbackBinder: the same CallbackBinder type is both set and read through this
     * interface.
     */
    void setCallbackBinder(CallbackBinder callbackBinder) throws RemoteException;

    void setAdCallback(AdCallback callback) throws RemoteException;

    void onStop() throws RemoteException;

    void setAdSize(AdSizeParcel adSize) throws RemoteException;

    AdSizeParcel getAdSize() throws RemoteException;

    void setServiceCallbacks(ServiceCallbacks callbacks) throws RemoteException;

    void setDebugMode(boolean debug) throws RemoteException;
}
