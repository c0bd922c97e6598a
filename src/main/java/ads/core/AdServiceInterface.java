/*
 * Declares the contract for a remote ad adapter; extending IInterface means implementations expose
 * asBinder and can be passed through Binder. Load methods for banner, interstitial, native,
 * rewarded, rewarded-interstitial and interscroller ads share a pattern: a CallbackBinder context,
 * an AdRequest, a server-parameter string and often an extra string. Results go back through an
 * AdEventListener or a PageCallback. Lifecycle calls (pause, resume, destroy, show) take no
 * arguments apart from the show variant that takes a context. Bundle getters return adapter
 * metadata, and the remaining getters expose video, ad and native option interfaces and version
 * information.
 */
package ads.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public abstract interface AdServiceInterface
  extends IInterface
{
  void requestBannerAd(CallbackBinder context, AdSizeParcel adSize, AdRequest adRequest, String serverParameters, AdEventListener listener);

  CallbackBinder getBannerView2();

  void requestInterstitialAdSimple(CallbackBinder context, AdRequest adRequest, String serverParameters, AdEventListener listener);

  void showInterstitial2();

  void onDestroy2();

  void loadBannerAd(CallbackBinder context, AdSizeParcel adSize, AdRequest adRequest, String serverParameters, String extra, AdEventListener listener);

  void requestInterstitialAd(CallbackBinder context, AdRequest adRequest, String serverParameters, String extra, AdEventListener listener);

  void onPause2();

  void onResume2();

  void initializeNativeAd(CallbackBinder context, AdRequest adRequest, String adUnit, PageCallback listener, String extra);

  void loadNativeAdSimple(AdRequest adRequest, String serverParameters);

  void rejectUnsupportedCall();

  boolean hasMediationListener();

  /**
   * The only load call that also takes native ad options and a list of requested format strings.
   */
  void requestNativeAd(CallbackBinder context, AdRequest adRequest, String serverParameters, String extra, AdEventListener listener, ParcelableOptions options, List<String> types);

  IInterface getVideoOptions();

  IInterface getAdOptions();

  Bundle getInterstitialAdapterInfo2();

  Bundle getAdapterInfo();

  Bundle getEmptyBundle();

  void loadNativeAdMapper(AdRequest adRequest, String serverParameters, String extra);

  void setContext(CallbackBinder context);

  boolean isInterscrollerSupported();

  void rejectUnsupportedList(CallbackBinder context, PageCallback listener, List<String> values);

  IInterface getNativeOptions();

  void setImmersiveMode(boolean enabled);

  IVideoController getVideoController2();

  IPlaybackService getNativeAdMapper();

  void requestRewardedAd(CallbackBinder context, AdRequest adRequest, String serverParameters, AdEventListener listener);

  void rejectUnsupportedWithLog(CallbackBinder context);

  /**
   * Takes a status callback and a list of configuration parcels instead of an ad request.
   */
  void initialize2(CallbackBinder context, IStatusCallback callback, List<BundleParcelable> configurations);

  void requestRewardedInterstitialAd(CallbackBinder context, AdRequest adRequest, String serverParameters, AdEventListener listener);

  com.google.android.gms.internal.ads.Ooo_2 getVersionInfo2();

  com.google.android.gms.internal.ads.Ooo_2 getSdkVersionInfo();

  void requestInterscrollerAd(CallbackBinder context, AdSizeParcel adSize, AdRequest adRequest, String serverParameters, String extra, AdEventListener listener);

  ServiceInterface getAdSize();

  void showInterstitialWithContext(CallbackBinder context);
}
