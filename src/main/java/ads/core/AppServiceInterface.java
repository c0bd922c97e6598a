/*
 * Declares the binder interface through which ad services and callbacks are created. Each factory
 * method takes a CallbackBinder as its first argument, and most also take an ad-unit string, an
 * AdSizeParcel, a FlagService and an int, returning a service or callback interface for that ad
 * format.
 */
package ads.core;

import android.os.IInterface;

public interface AppServiceInterface extends IInterface {
    AdsCallbackInterface createAdsCallbacks(CallbackBinder callbackBinder, int adType);

    IAdsService createAdsService(CallbackBinder callbackBinder, CallbackBinder callbackBinder2);

    AdServiceCallback createServiceCallback(CallbackBinder callbackBinder, FlagService adapterCreator, int adType);

    AdOverlayCallback createOverlayCallback(CallbackBinder callbackBinder);

    /**
     * The banner, interstitial and fluid factories share one parameter list, and the search
     * factory is the same without the FlagService.
     */
    RemoteService createBannerService(CallbackBinder adRequest, AdSizeParcel adSizeParcel, String adUnit, FlagService adapterCreator, int errorType);

    RemoteService createInterstitialService(CallbackBinder adRequest, AdSizeParcel adSizeParcel, String adUnit, FlagService adapterCreator, int errorType);

    ResultCallback4 createRewardedService(CallbackBinder adRequest, FlagService adapterCreator, int errorType);

    RemoteService createFluidService(CallbackBinder adRequest, AdSizeParcel adSizeParcel, String adUnit, FlagService adapterCreator, int errorType);

    RemoteService createSearchService(CallbackBinder adRequest, AdSizeParcel adSizeParcel, String adUnit, int errorType);

    ServiceCallback4 createAdapterCallback(CallbackBinder adRequest, String adUnit, FlagService adapterCreator, int errorType);
}
