/*
 * Declares the callbacks a remote ad component can deliver: argument-free lifecycle signals, plus
 * calls that carry progress, codes, key–value pairs and parcelable results. It extends IInterface
 * and every method throws RemoteException, so implementations can sit on either side of a Binder
 * connection.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener extends IInterface {

    void notifyPair(String key, String value) throws RemoteException;

    void onStart() throws RemoteException;

    void onProgress(int position, String source) throws RemoteException;

    void onStop() throws RemoteException;

    void onMessage(String message) throws RemoteException;

    void onComplete() throws RemoteException;

    void onResult(AdInfo info) throws RemoteException;

    void onData(NameCountPair adError) throws RemoteException;

    void onPause() throws RemoteException;

    void onAttach(ParcelableInfo siteInfo) throws RemoteException;

    void onResume() throws RemoteException;

    void onReady() throws RemoteException;

    void onClose() throws RemoteException;

    void onInit() throws RemoteException;

    void onDetach(ParcelableInfo key) throws RemoteException;

    void onCode(int code) throws RemoteException;

    void onFinish() throws RemoteException;

    void onCancel() throws RemoteException;

    void onRetry() throws RemoteException;

    /**
     * This is the only callback here that receives another IInterface, passed together with a
     * descriptive string.
     */
    void onEvent(IInterface eventType, String eventInfo) throws RemoteException;

    void onStatus(int status) throws RemoteException;
}
