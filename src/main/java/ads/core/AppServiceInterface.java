package ads.core;

import android.os.IInterface;

public interface AppServiceInterface extends IInterface {
    AdsCallbackInterface createAdsCallbacks(Callbacks.CallbackBinder callbackBinder, int adType);

    IAdsService createAdsService(Callbacks.CallbackBinder callbackBinder, Callbacks.CallbackBinder callbackBinder2);

    AdServiceCallback createServiceCallback(Callbacks.CallbackBinder callbackBinder, AdCallback adCallback, int adType);

    AdOverlayCallback createOverlayCallback(Callbacks.CallbackBinder callbackBinder);

    RemoteService createBannerService(Callbacks.CallbackBinder adRequest, AdSizeParcel adSizeParcel, String adUnit, AdCallback adCallback, int errorType);

    RemoteService createInterstitialService(Callbacks.CallbackBinder adRequest, AdSizeParcel adSizeParcel, String adUnit, AdCallback adCallback, int errorType);

    ResultCallback4 createRewardedService(Callbacks.CallbackBinder adRequest, AdCallback adCallback, int errorType);

    RemoteService createFluidService(Callbacks.CallbackBinder adRequest, AdSizeParcel adSizeParcel, String adUnit, AdCallback adCallback, int errorType);

    RemoteService createSearchService(Callbacks.CallbackBinder adRequest, AdSizeParcel adSizeParcel, String adUnit, int errorType);

    ServiceCallback4 createAdapterCallback(Callbacks.CallbackBinder adRequest, String adUnit, AdCallback adCallback, int errorType);
}
