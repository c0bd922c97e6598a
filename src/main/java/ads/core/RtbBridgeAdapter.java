/*
 * Forwards service calls to a wrapped RtbAdapter. Each load method unwraps a Context from the
 * binder and turns the JSON server parameters into a Bundle. It gathers the network extras, test
 * flag, location, treatment values, a content-rating string and the stored signal string, builds
 * one mediation configuration, and passes it with a callback wrapper to a single rtbAdapter load
 * call. initSession instead asks the adapter to collect signals for one named format.
 * removeSession sets signalsString, which every later load reads. Any failure inside these calls
 * is logged and surfaces to the caller as a plain RemoteException.
 */
package ads.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

import app.adloader.AdapterList;
import ads.signal.AdSize;
import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import decoder.StringDecoder;
import app.dispatch.TaggedDispatcher;
import ads.mediation.FormatPair;
import ads.mediation.VideoAdapter;
import ads.core.SessionIds;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

public final class RtbBridgeAdapter extends AppServiceStub {
  public final RtbAdapter rtbAdapter;
  /**
   * Starts empty, so a load made before any removeSession call passes an empty signal string.
   */
  public String signalsString = "";
  
  public RtbBridgeAdapter(RtbAdapter paramRtbAdapter) {
    this.rtbAdapter = paramRtbAdapter;
  }
  
  
  /**
   * Looks up the sub-bundle stored in the request extras under the wrapped adapter's runtime class
   * name.
   */
  public final Bundle getNetworkExtras(AdRequest paramAdRequest) {
    Bundle bundle1 = paramAdRequest.extras;
    if (bundle1 != null) {
      Bundle bundle = bundle1.getBundle(this.rtbAdapter.getClass().getName());
      if (bundle != null)
        return bundle; 
    } 
    // Returned both when the request has no extras and when it has no entry for this adapter, so
    // callers never receive null.
    return new Bundle();
  }
  
  public static final Bundle jsonToBundle(String paramString) throws RemoteException {
    // String.valueOf turns a null argument into the text "null", so a null input still logs a
    // non-empty line, while an empty input logs only the decoded prefix.
    String value = String.valueOf(paramString);
    String prefix = StringDecoder.decode("", "");
    AppLog.warn(value.length() != 0 ? prefix.concat(value) : new String(prefix));
    try {
      Bundle bundle2 = new Bundle();
      // A null string skips parsing and yields an empty bundle rather than an error.
      if (paramString != null) {
        JSONObject jSONObject = new JSONObject(paramString);
        bundle2 = new Bundle();
        // Every top-level value is stored as a string.
        Iterator<String> iterator = jSONObject.keys();
        while (iterator.hasNext()) {
          String str = iterator.next();
          bundle2.putString(str, jSONObject.getString(str));
        } 
      } 
      return bundle2;
    } catch (JSONException jSONException) {
      AppLog.errorThrowable("", jSONException);
      throw new RemoteException();
    } 
  }
  
  @Override
  public final void removeSession(String paramString) {
    // Only replaces the stored signal string; configurations built after this call carry the new
    // value.
    this.signalsString = paramString;
  }
  
  @Override
  public final void initSession(CallbackBinder paramCallbackBinder, String paramString, Bundle paramBundle1, Bundle paramBundle2, AdSizeParcel paramAdSizeParcel, ResultListener4 paramSignalResultListener) throws RemoteException {
    try {
      // Wraps the result listener so that the adapter's signal result reaches it.
      RtbSignalCallback signalListener = new RtbSignalCallback(paramSignalResultListener);
      RtbAdapter rtbAdapter1 = this.rtbAdapter;
      byte b = -1;
      // Resolves the requested format name to its format constant.
      switch (paramString.hashCode()) {
        case -1396342996:
          if (paramString.equals(StringDecoder.decode("", "")))
            b = 0; 
          break;
        case -1052618729:
          if (paramString.equals(StringDecoder.decode("", "")))
            b = 4; 
          break;
        case -239580146:
          if (paramString.equals(StringDecoder.decode("", "")))
            b = 2; 
          break;
        case 604727084:
          if (paramString.equals(StringDecoder.decode("", "")))
            b = 1; 
          break;
        case 1911491517:
          if (paramString.equals(StringDecoder.decode("", "")))
            b = 3; 
          break;
      } 
      com.google.android.gms.ads.O8u3007oO8u300788_2 format;
      // When b is still -1 the default branch throws IllegalArgumentException, which the catch
      // below logs and turns into RemoteException.
      switch (b) {
        case 4:
          format = com.google.android.gms.ads.O8u3007oO8u300788_2.o〇0〇8o〇;
          break;
        case 3:
          format = com.google.android.gms.ads.O8u3007oO8u300788_2.o8o0;
          break;
        case 2:
          format = com.google.android.gms.ads.O8u3007oO8u300788_2.〇oO00O;
          break;
        case 1:
          format = com.google.android.gms.ads.O8u3007oO8u300788_2.〇O8O00oo〇;
          break;
        case 0:
          format = com.google.android.gms.ads.O8u3007oO8u300788_2.〇8〇0;
          break;
        default:
          throw new IllegalArgumentException(StringDecoder.decode("", ""));
      } 
      // The list holds exactly one entry, pairing the chosen format with paramBundle2;
      // paramBundle1 is passed to AdapterList separately.
      FormatPair formatConfig = new FormatPair(format, paramBundle2);
      ArrayList<FormatPair> arrayList = new ArrayList<>();
      arrayList.add(formatConfig);
      // If the unwrapped object is not a Context, the ClassCastException ends up as
      // RemoteException.
      Context context = (Context)CallbackHolder.unwrap(paramCallbackBinder);
      AdSize adSize = new AdSize(paramAdSizeParcel.width, paramAdSizeParcel.height, paramAdSizeParcel.tag);
      rtbAdapter1.collectSignals(new AdapterList(context, arrayList, paramBundle1, adSize), signalListener);
    } catch (Throwable throwable) {
      AppLog.errorThrowable(StringDecoder.decode("", ""), throwable);
      throw new RemoteException();
    } 
  }
  
  /**
   * Builds a banner configuration sized from the parcel and calls loadRtbBannerAd.
   * TaggedDispatcher wraps the service binder and the event listener as the load callback.
   */
  @Override
  public final void requestAppOpenAd(String paramString1, String paramString2, AdRequest paramAdRequest, CallbackBinder paramCallbackBinder, ServiceBinder paramServiceBinder, AdEventListener paramAdEventListener, AdSizeParcel paramAdSizeParcel) throws RemoteException {
    try {
      TaggedDispatcher bannerLoadForwarder = new TaggedDispatcher(paramServiceBinder, paramAdEventListener);
      RtbAdapter rtbAdapter1 = this.rtbAdapter;
      Context context = (Context)CallbackHolder.unwrap(paramCallbackBinder);
      // jsonToBundle runs before any adapter call, so malformed server parameters abort the load
      // with nothing sent to the adapter.
      Bundle bundle1 = jsonToBundle(paramString2);
      Bundle bundle2 = getNetworkExtras(paramAdRequest);
      boolean bool = hasAdsConsent(paramAdRequest);
      Location location = paramAdRequest.location;
      int i = paramAdRequest.childDirectedTreatment;
      int j = paramAdRequest.underAgeTreatment;
      String str = extractJsonString(paramString2, paramAdRequest);
      int k = paramAdSizeParcel.width;
      int m = paramAdSizeParcel.height;
      String str2 = paramAdSizeParcel.tag;
      AdSize adSize = new AdSize(k, m, str2);
      // str2 is reused: it first holds the size tag for AdSize, then the stored signal string for
      // the configuration.
      str2 = this.signalsString;
      MediationBannerAdConfiguration configuration = new MediationBannerAdConfiguration(context, paramString1, bundle1, bundle2, bool, location, i, j, str, adSize, str2);
      rtbAdapter1.loadRtbBannerAd(configuration, bannerLoadForwarder);
    } catch (Throwable throwable) {
      AppLog.errorThrowable(StringDecoder.decode("", ""), throwable);
      throw new RemoteException();
    } 
  }
  
  /**
   * Builds an interstitial configuration (no size) and calls loadRtbInterstitialAd. The callback
   * receives this bridge, the native options and the event listener.
   */
  @Override
  public final void requestNativeAd(String paramString1, String paramString2, AdRequest paramAdRequest, CallbackBinder paramCallbackBinder, NativeOptions paramNativeCallback, AdEventListener paramAdEventListener) throws RemoteException {
    try {
      com.google.android.gms.internal.ads.Ou30070880_2 callback = new com.google.android.gms.internal.ads.Ou30070880_2(this, paramNativeCallback, paramAdEventListener);
      RtbAdapter rtbAdapter1 = this.rtbAdapter;
      Context context = (Context)CallbackHolder.unwrap(paramCallbackBinder);
      Bundle bundle1 = jsonToBundle(paramString2);
      Bundle bundle2 = getNetworkExtras(paramAdRequest);
      boolean bool = hasAdsConsent(paramAdRequest);
      Location location = paramAdRequest.location;
      int i = paramAdRequest.childDirectedTreatment;
      int j = paramAdRequest.underAgeTreatment;
      String str = extractJsonString(paramString2, paramAdRequest);
      MediationInterstitialAdConfiguration configuration = new MediationInterstitialAdConfiguration(context, paramString1, bundle1, bundle2, bool, location, i, j, str, this.signalsString);
      rtbAdapter1.loadRtbInterstitialAd(configuration, callback);
    } catch (Throwable throwable) {
      AppLog.errorThrowable(StringDecoder.decode("", ""), throwable);
      throw new RemoteException();
    } 
  }
  
  @Override
  public final com.google.android.gms.internal.ads.Ooo_2 getAdView() {
    this.rtbAdapter.getVersionInfo();
    throw null;
  }
  
  @Override
  public final com.google.android.gms.internal.ads.Ooo_2 getAdViewState() {
    this.rtbAdapter.getSDKVersionInfo();
    throw null;
  }
  
  @Override
  public final boolean isSessionValid(CallbackBinder paramCallbackBinder) {
    return false;
  }
  
  @Override
  public final boolean isSessionClosed(CallbackBinder paramCallbackBinder) {
    return false;
  }
  
  /**
   * Starts from the request's maxAdContentRating and replaces it with one key read from the JSON
   * parameters. Malformed JSON or a missing key throws JSONException, which is swallowed, so the
   * request value is kept. For example, if the parameters lack the key, the request's rating is
   * returned unchanged.
   */
  public static final String extractJsonString(String paramString1, AdRequest paramAdRequest) {
    String str1 = paramAdRequest.maxAdContentRating;
    try {
      str1 = new JSONObject(paramString1).getString(StringDecoder.decode("", ""));
    } catch (JSONException jSONException) {
    } 
    return str1;
  }
  
  /**
   * Returns true when the request is flagged as a test device. Otherwise it returns
   * AdDeviceUtils.isEmulator(). The result is passed into every load configuration.
   */
  public static final boolean hasAdsConsent(AdRequest paramAdRequest) {
    if (!paramAdRequest.isTestDevice) {
      AdDeviceUtils idGenerator = SessionIds.INSTANCE.idGenerator;
      if (!AdDeviceUtils.isEmulator()) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Builds a native configuration that carries the parcelable options and calls loadRtbNativeAd.
   */
  @Override
  public final void requestAd(String paramString1, String paramString2, AdRequest paramAdRequest, CallbackBinder paramCallbackBinder, IPlaybackCallback paramIPlaybackCallback, AdEventListener paramAdEventListener, ParcelableOptions paramParcelableOptions) throws RemoteException {
    try {
      androidx.appcompat.widget.o0o8u3007_2 callback = new androidx.appcompat.widget.o0o8u3007_2(paramIPlaybackCallback, paramAdEventListener);
      RtbAdapter rtbAdapter1 = this.rtbAdapter;
      Context context = (Context)CallbackHolder.unwrap(paramCallbackBinder);
      Bundle bundle1 = jsonToBundle(paramString2);
      Bundle bundle2 = getNetworkExtras(paramAdRequest);
      boolean bool = hasAdsConsent(paramAdRequest);
      Location location = paramAdRequest.location;
      int i = paramAdRequest.childDirectedTreatment;
      int j = paramAdRequest.underAgeTreatment;
      String str = extractJsonString(paramString2, paramAdRequest);
      // paramParcelableOptions is null when this is reached through requestInterstitialAd.
      MediationNativeAdConfiguration configuration = new MediationNativeAdConfiguration(context, paramString1, bundle1, bundle2, bool, location, i, j, str, this.signalsString, paramParcelableOptions);
      rtbAdapter1.loadRtbNativeAd(configuration, callback);
    } catch (Throwable throwable) {
      AppLog.errorThrowable(StringDecoder.decode("", ""), throwable);
      throw new RemoteException();
    } 
  }
  
  @Override
  public final void requestInterstitialAd(String paramString1, String paramString2, AdRequest paramAdRequest, CallbackBinder paramCallbackBinder, IPlaybackCallback paramIPlaybackCallback, AdEventListener paramAdEventListener) throws RemoteException {
    // Reuses the native load path with no options, so it sends a native configuration rather than
    // an interstitial one.
    requestAd(paramString1, paramString2, paramAdRequest, paramCallbackBinder, paramIPlaybackCallback, paramAdEventListener, null);
  }
  
  /**
   * Builds the same sized banner configuration as requestAppOpenAd but calls
   * loadRtbInterscrollerAd instead.
   */
  @Override
  public final void requestRewardedAd(String paramString1, String paramString2, AdRequest paramAdRequest, CallbackBinder paramCallbackBinder, ServiceBinder paramServiceBinder, AdEventListener paramAdEventListener, AdSizeParcel paramAdSizeParcel) throws RemoteException {
    try {
      TaggedDispatcher taggedDispatcher = new TaggedDispatcher(paramServiceBinder, paramAdEventListener);
      RtbAdapter rtbAdapter1 = this.rtbAdapter;
      Context context = (Context)CallbackHolder.unwrap(paramCallbackBinder);
      Bundle bundle1 = jsonToBundle(paramString2);
      Bundle bundle2 = getNetworkExtras(paramAdRequest);
      boolean bool = hasAdsConsent(paramAdRequest);
      Location location = paramAdRequest.location;
      int i = paramAdRequest.childDirectedTreatment;
      int j = paramAdRequest.underAgeTreatment;
      String str = extractJsonString(paramString2, paramAdRequest);
      int k = paramAdSizeParcel.width;
      int m = paramAdSizeParcel.height;
      String str2 = paramAdSizeParcel.tag;
      AdSize adSize = new AdSize(k, m, str2);
      str2 = this.signalsString;
      MediationBannerAdConfiguration configuration = new MediationBannerAdConfiguration(context, paramString1, bundle1, bundle2, bool, location, i, j, str, adSize, str2);
      rtbAdapter1.loadRtbInterscrollerAd(configuration, taggedDispatcher);
    } catch (Throwable throwable) {
      AppLog.errorThrowable(StringDecoder.decode("", ""), throwable);
      throw new RemoteException();
    } 
  }
  
  /**
   * Offers a video controller only when the wrapped adapter implements VideoAdapter. If
   * getVideoController throws, the error is logged and null is returned.
   */
  @Override
  public final IVideoController getSessionInfo() {
    RtbAdapter rtbAdapter1 = this.rtbAdapter;
    if (rtbAdapter1 instanceof VideoAdapter) {
      try {
        return ((VideoAdapter)rtbAdapter1).getVideoController();
      } catch (Throwable throwable) {
        AppLog.errorThrowable("", throwable);
        return null;
      } 
    } 
    return null;
  }
  
  /**
   * Builds a rewarded configuration and calls loadRtbRewardedInterstitialAd.
   * MediationAdapterHolder receives this bridge, the result callback and the event listener.
   */
  @Override
  public final void requestBannerAd(String paramString1, String paramString2, AdRequest paramAdRequest, CallbackBinder paramCallbackBinder, ResultCallback8 paramRewardedCallback, AdEventListener paramAdEventListener) throws RemoteException {
    try {
      MediationAdapterHolder rewardedLoadForwarder = new MediationAdapterHolder(this, paramRewardedCallback, paramAdEventListener);
      RtbAdapter rtbAdapter1 = this.rtbAdapter;
      Context context = (Context)CallbackHolder.unwrap(paramCallbackBinder);
      Bundle bundle1 = jsonToBundle(paramString2);
      Bundle bundle2 = getNetworkExtras(paramAdRequest);
      boolean bool = hasAdsConsent(paramAdRequest);
      Location location = paramAdRequest.location;
      int i = paramAdRequest.childDirectedTreatment;
      int j = paramAdRequest.underAgeTreatment;
      String str = extractJsonString(paramString2, paramAdRequest);
      MediationRewardedAdConfiguration configuration = new MediationRewardedAdConfiguration(context, paramString1, bundle1, bundle2, bool, location, i, j, str, this.signalsString);
      rtbAdapter1.loadRtbRewardedInterstitialAd(configuration, rewardedLoadForwarder);
    } catch (Throwable throwable) {
      AppLog.errorThrowable(StringDecoder.decode("", ""), throwable);
      throw new RemoteException();
    } 
  }
  
  /**
   * Same steps as requestBannerAd, except the final call is loadRtbRewardedAd.
   */
  @Override
  public final void requestSearchAd(String paramString1, String paramString2, AdRequest paramAdRequest, CallbackBinder paramCallbackBinder, ResultCallback8 paramRewardedCallback, AdEventListener paramAdEventListener) throws RemoteException {
    try {
      MediationAdapterHolder rewardedLoadForwarder = new MediationAdapterHolder(this, paramRewardedCallback, paramAdEventListener);
      RtbAdapter rtbAdapter1 = this.rtbAdapter;
      Context context = (Context)CallbackHolder.unwrap(paramCallbackBinder);
      Bundle bundle1 = jsonToBundle(paramString2);
      Bundle bundle2 = getNetworkExtras(paramAdRequest);
      boolean bool = hasAdsConsent(paramAdRequest);
      Location location = paramAdRequest.location;
      int i = paramAdRequest.childDirectedTreatment;
      int j = paramAdRequest.underAgeTreatment;
      String str = extractJsonString(paramString2, paramAdRequest);
      MediationRewardedAdConfiguration configuration = new MediationRewardedAdConfiguration(context, paramString1, bundle1, bundle2, bool, location, i, j, str, this.signalsString);
      rtbAdapter1.loadRtbRewardedAd(configuration, rewardedLoadForwarder);
    } catch (Throwable throwable) {
      AppLog.errorThrowable(StringDecoder.decode("", ""), throwable);
      throw new RemoteException();
    } 
  }
}
