package ads.core;

import android.os.Bundle;
import android.os.IInterface;

import ads.core.CallbackBinder;

public interface AdService2 extends IInterface {
    void initSession(CallbackBinder binder, String id, Bundle params, Bundle extras, AdSizeInfo size, ResultListener4 listener);
    void requestAd(String id, String data, AdRequestInfo request, CallbackBinder binder, IPlaybackCallback callback, AdEventListener listener, ParcelableOptions options);
    void requestBannerAd(String id, String data, AdRequestInfo request, CallbackBinder binder, ResultCallback8 callback, AdEventListener listener);
    void requestSearchAd(String id, String data, AdRequestInfo request, CallbackBinder binder, ResultCallback8 callback, AdEventListener listener);
    void requestNativeAd(String id, String data, AdRequestInfo request, CallbackBinder binder, NativeOptions options, AdEventListener listener);
    void requestInterstitialAd(String id, String data, AdRequestInfo request, CallbackBinder binder, IPlaybackCallback callback, AdEventListener listener);
    void requestRewardedAd(String id, String data, AdRequestInfo request, CallbackBinder binder, ServiceBinder service, AdEventListener listener, AdSizeInfo size);
    void requestAppOpenAd(String id, String data, AdRequestInfo request, CallbackBinder binder, ServiceBinder service, AdEventListener listener, AdSizeInfo size);
    void removeSession(String id);
    boolean isSessionClosed(CallbackBinder binder);
    boolean isSessionValid(CallbackBinder binder);
    com.google.android.gms.internal.ads.Ooo_2 getAdViewState();
    com.google.android.gms.internal.ads.Ooo_2 getAdView();
    SessionInfo getSessionInfo();
}
