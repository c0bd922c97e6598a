/*
 * Binder interface of a remote ad service. initSession takes a CallbackBinder, an id, two Bundles,
 * a size and a result listener. Each request method asks for one ad format and passes an id, a
 * data string, the AdRequest, the CallbackBinder and an AdEventListener, plus format-specific
 * callbacks, options or size. Other methods remove a session by id, check a binder's session, and
 * return view and video-controller objects.
 */
package ads.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import ads.core.CallbackBinder;

public interface AdService2 extends IInterface {
    void initSession(CallbackBinder binder, String id, Bundle params, Bundle extras, AdSizeParcel size, ResultListener4 listener) throws RemoteException;
    /**
     * The plain, interstitial, rewarded and app-open requests take IPlaybackCallback or
     * ServiceBinder; banner and search take ResultCallback8; native takes NativeOptions.
     */
    void requestAd(String id, String data, AdRequest request, CallbackBinder binder, IPlaybackCallback callback, AdEventListener listener, ParcelableOptions options) throws RemoteException;
    void requestBannerAd(String id, String data, AdRequest request, CallbackBinder binder, ResultCallback8 callback, AdEventListener listener) throws RemoteException;
    void requestSearchAd(String id, String data, AdRequest request, CallbackBinder binder, ResultCallback8 callback, AdEventListener listener) throws RemoteException;
    void requestNativeAd(String id, String data, AdRequest request, CallbackBinder binder, NativeOptions options, AdEventListener listener) throws RemoteException;
    void requestInterstitialAd(String id, String data, AdRequest request, CallbackBinder binder, IPlaybackCallback callback, AdEventListener listener) throws RemoteException;
    void requestRewardedAd(String id, String data, AdRequest request, CallbackBinder binder, ServiceBinder service, AdEventListener listener, AdSizeParcel size) throws RemoteException;
    void requestAppOpenAd(String id, String data, AdRequest request, CallbackBinder binder, ServiceBinder service, AdEventListener listener, AdSizeParcel size) throws RemoteException;
    /**
     * Unlike initSession, the request methods and getSessionInfo, these declare no
     * RemoteException, so implementations cannot throw it as a checked exception.
     */
    void removeSession(String id);
    boolean isSessionClosed(CallbackBinder binder);
    boolean isSessionValid(CallbackBinder binder);
    com.google.android.gms.internal.ads.Ooo_2 getAdViewState();
    com.google.android.gms.internal.ads.Ooo_2 getAdView();
    IVideoController getSessionInfo() throws RemoteException;
}
