/*
 * Wraps one mediation adapter object behind the BinderStub3 call surface. Each incoming call is
 * routed to whichever adapter interface the object implements, tested with instanceof at call
 * time. Load requests try the older per-format interfaces (MediationBannerAdapter,
 * MediationInterstitialAdapter, MediationNativeAdapter) first and fall back to FullAdapter,
 * building parameters through the shared helpers createAdRequestBundle, getAdapterExtras,
 * isTestDevice and extractJsonString. Only a little state is shared across calls.
 * initializeNativeAd stores a context and listener that loadNativeAdMapper later reuses, and
 * requestNativeAd stores the listener holder that getNativeAdMapper and getNativeOptions read.
 * Adapter failures are logged and turned into RemoteException, which rethrow lets escape methods
 * that declare no checked exceptions.
 */
package ads.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.zzcqk;
import com.google.android.gms.internal.ads.zzcql;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import ads.core.SessionIds;
import ads.mapper.NativeMapper;
import ads.mapper.PayloadMapper;
import ads.mediation.ContextAdapter;
import ads.mediation.FormatPair;
import ads.mediation.FullAdapter;
import ads.mediation.ImmersiveAdapter;
import ads.mediation.LifecycleAdapter;
import ads.mediation.VideoAdapter;
import ads.mediation.adapter.NativeAdData;
import ads.signal.AdSize;
import ads.text.StringDecoder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

/**
 * When the adapter lacks the interface a method needs, the result depends on the method. The load
 * and show methods warn with the expected interface names and the actual class, then throw
 * RemoteException. The lifecycle methods and setContext do nothing. setImmersiveMode logs at debug
 * level. The video and native getters return null. The info getters return an empty Bundle.
 * initialize2 throws without logging.
 */
public final class MediationAdapterWrapper extends BinderStub3 {
    /**
     * Typed as Object so one wrapper can hold adapters of unrelated interfaces. Every method
     * narrows it with instanceof before casting, and one object may pass several of those checks.
     */
    public final Object adapter;
    /**
     * Holder created only by the legacy native branch of requestNativeAd. getNativeAdMapper reads
     * its second slot and getNativeOptions its third. It stays null until such a request, and each
     * later native request replaces it.
     */
    public MediationAdapterHolder adListener;
    /**
     * Set only by initializeNativeAd and handed on as the context by loadNativeAdMapper; null
     * before initializeNativeAd runs.
     */
    public CallbackBinder context;
    /**
     * Set by initializeNativeAd. loadNativeAdMapper forwards results to it, and
     * hasMediationListener reports whether it is non-null.
     */
    public PageCallback mediationListener;
    /**
     * Passed as the final configuration argument in the FullAdapter interstitial, banner and
     * native loads. It is final and both constructors set it to the empty string, so those loads
     * always receive an empty string.
     */
    public final String adUnitId;

    /**
     * Both constructors only store the adapter and do no interface check. A mismatch therefore
     * shows up later, as a warning or RemoteException from whichever method needs the missing
     * interface.
     */
    public MediationAdapterWrapper(LifecycleAdapter adapter) {
        this.adUnitId = "";
        this.adapter = adapter;
    }

    public MediationAdapterWrapper(FullAdapter adapter) {
        this.adUnitId = "";
        this.adapter = adapter;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable tr) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. At each
        // call site written as throw rethrow(x), T is inferred as RuntimeException, which lets
        // RemoteException and other checked exceptions leave methods that declare none. The
        // RuntimeException return type exists only so callers can write throw; no value is ever
        // returned.
        throw (T) tr;
    }

    @Override
    public final IPlaybackService getNativeAdMapper() {
        // Only legacy native adapters have a load result to wrap. The holder's second slot, filled
        // after requestNativeAd, is cast to NativeAdData and wrapped in a new NativeAdAdapter on
        // every call. The result is null before any native request, while the slot is empty, and
        // for every other adapter type, FullAdapter included.
        if (this.adapter instanceof MediationNativeAdapter) {
            MediationAdapterHolder holder = this.adListener;
            if (holder != null) {
                NativeAdData loadResult = (NativeAdData) holder.second;
                if (loadResult != null) {
                    return new NativeAdAdapter(loadResult);
                }
            }
        } else {
            boolean isFullAdapter = this.adapter instanceof FullAdapter;
        }
        return null;
    }

    @Override
    public final void showInterstitial2() {
        // The inner catch turns any failure inside the adapter into RemoteException after logging
        // it. The outer catch passes both that and the mismatch RemoteException through rethrow
        // unchanged.
        try {
            if (this.adapter instanceof MediationInterstitialAdapter) {
                AppLog.debug(StringDecoder.decode("", ""));
                try {
                    ((MediationInterstitialAdapter) this.adapter).showInterstitial();
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
            // Reached only when the adapter is not a MediationInterstitialAdapter. The warning
            // joins the expected interface name, a decoded separator and the actual class name,
            // then the call fails.
            String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            // String.valueOf counts a null canonical name, which anonymous and local classes have,
            // as the four characters of "null" instead of throwing.
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            // The sum is only the builder's initial capacity. StringBuilder grows past it if the
            // appended text is longer, so the number never truncates the message.
            StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onResume2() {
        try {
            // Adapters that do not implement LifecycleAdapter are skipped with no log and no
            // error. Only a failure inside the adapter's own onResume becomes a RemoteException.
            if (this.adapter instanceof LifecycleAdapter) {
                try {
                    ((LifecycleAdapter) this.adapter).onResume();
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final IVideoController getVideoController2() {
        // Unlike the lifecycle calls, an adapter failure here is logged and reported as a null
        // controller, never thrown. Callers cannot tell a failure apart from an adapter without a
        // video controller.
        if (!(this.adapter instanceof VideoAdapter)) {
            return null;
        }
        try {
            return ((VideoAdapter) this.adapter).getVideoController();
        } catch (Throwable th) {
            AppLog.errorThrowable("", th);
            return null;
        }
    }

    @Override
    public final void setImmersiveMode(boolean isImmersiveModeEnabled) {
        // Errors thrown by the adapter are logged and swallowed, so this method never raises
        // RemoteException.
        if (this.adapter instanceof ImmersiveAdapter) {
            try {
                ((ImmersiveAdapter) this.adapter).onImmersiveModeUpdated(isImmersiveModeEnabled);
                return;
            } catch (Throwable th) {
                AppLog.errorThrowable("", th);
                return;
            }
        }
        // A non-immersive adapter is only noted at debug level rather than warned about as in the
        // load methods, and the call simply returns.
        String canonicalName = ImmersiveAdapter.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        int length = String.valueOf(canonicalName).length();
        int length2 = String.valueOf(canonicalName2).length();
        StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
        stringBuilder = stringBuilder.append(canonicalName);
        stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
        stringBuilder = stringBuilder.append(canonicalName2);
        AppLog.debug(stringBuilder.toString());
    }

    @Override
    public final void initializeNativeAd(CallbackBinder callback, AdRequest request, String adUnit, PageCallback mediationListener, String cornerRadius) {
        try {
            // Only FullAdapter is accepted. Both fields must be stored before loadNativeAdMapper
            // runs, because that method reads them instead of taking its own context and listener.
            if (this.adapter instanceof FullAdapter) {
                this.context = callback;
                this.mediationListener = mediationListener;
                // The listener receives the adapter itself wrapped in a CallbackHolder. A null
                // mediationListener fails here with NullPointerException after both fields have
                // already been overwritten, and hasMediationListener then returns false.
                mediationListener.onPageSaved(new CallbackHolder<>(this.adapter));
                return;
            }
            String canonicalName = FullAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onPause2() {
        try {
            // Same pattern as onResume2: non-lifecycle adapters are ignored, and a failure in the
            // adapter's onPause is logged and raised as RemoteException.
            if (this.adapter instanceof LifecycleAdapter) {
                try {
                    ((LifecycleAdapter) this.adapter).onPause();
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onDestroy2() {
        try {
            // Same pattern again for onDestroy. The wrapper keeps its adapter reference
            // afterwards, so later calls still reach the destroyed adapter.
            if (this.adapter instanceof LifecycleAdapter) {
                try {
                    ((LifecycleAdapter) this.adapter).onDestroy();
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void loadNativeAdMapper(AdRequest adRequest, String nonce, String cornerRadius) {
        try {
            // Reuses the context and listener saved by initializeNativeAd and issues a rewarded
            // request. A CallbackForwarder pairing the adapter with the saved listener serves as
            // the AdEventListener. Called before initializeNativeAd, it passes a null context and
            // a null listener along.
            if (this.adapter instanceof FullAdapter) {
                requestRewardedAd(this.context, adRequest, nonce, new CallbackForwarder((FullAdapter) this.adapter, this.mediationListener));
                return;
            }
            String canonicalName = FullAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void requestInterstitialAdSimple(CallbackBinder context, AdRequest adRequest, String uriString, AdEventListener adListener) {
        // Delegates with a null second string. For an AdMobAdapter, createAdRequestBundle
        // therefore stores null as its absUrl entry.
        requestInterstitialAd(context, adRequest, uriString, null, adListener);
    }

    @Override
    public final void requestInterstitialAd(CallbackBinder context, AdRequest adRequest, String uriString, String uriString2, AdEventListener adListener) {
        try {
            // Accepts adapters that implement either interface. An adapter that implements both
            // takes the MediationInterstitialAdapter branch below, because that check comes first.
            if (!(this.adapter instanceof MediationInterstitialAdapter) && !(this.adapter instanceof FullAdapter)) {
                String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
                String canonicalName2 = FullAdapter.class.getCanonicalName();
                String canonicalName3 = this.adapter.getClass().getCanonicalName();
                int length = String.valueOf(canonicalName).length();
                int length2 = String.valueOf(canonicalName2).length();
                int length3 = String.valueOf(canonicalName3).length();
                // The initial capacity comes from a helper given the three name lengths and 26. As
                // in the two-name case, this only presizes the builder.
                StringBuilder stringBuilder = new StringBuilder(androidx.appcompat.widget.u3007o0u3007o0_2.O8〇oO8〇88(length, 26, length2, length3));
                stringBuilder = stringBuilder.append(canonicalName);
                stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
                stringBuilder = stringBuilder.append(canonicalName2);
                stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
                stringBuilder = stringBuilder.append(canonicalName3);
                AppLog.warn(stringBuilder.toString());
                throw new RemoteException();
            }
            AppLog.debug(StringDecoder.decode("", ""));
            if (this.adapter instanceof MediationInterstitialAdapter) {
                try {
                    MediationInterstitialAdapter mediationInterstitialAdapter = (MediationInterstitialAdapter) this.adapter;
                    // Keywords are copied into a HashSet, which drops duplicates. A null list
                    // stays null rather than becoming an empty set.
                    HashSet<String> hashSet = adRequest.keywords != null ? new HashSet<>(adRequest.keywords) : null;
                    // A timestamp of -1 means no date. For example, -1 gives a null Date, while 0
                    // gives the Date at the epoch.
                    Date date = adRequest.timestamp == -1L ? null : new Date(adRequest.timestamp);
                    // Same parameter object as the legacy banner branch, built from the request
                    // fields, the test-device result and the value extractJsonString pulls from
                    // the server parameters.
                    BannerRequestParams builder = new BannerRequestParams(date, adRequest.gender, hashSet, adRequest.location, isTestDevice(adRequest), adRequest.childDirectedTreatment, adRequest.manualImpressions, extractJsonString(uriString, adRequest));
                    Bundle bundle = adRequest.extras;
                    // Per-adapter extras are the sub-bundle keyed by the adapter's binary class
                    // name. Unlike getAdapterExtras, a missing entry stays null here instead of
                    // becoming an empty Bundle.
                    Bundle bundle2 = bundle != null ? bundle.getBundle(mediationInterstitialAdapter.getClass().getName()) : null;
                    // The listener is wrapped in a fresh MediationAdapterHolder. Unlike the native
                    // branch, this holder is not kept in the adListener field.
                    mediationInterstitialAdapter.requestInterstitialAd((Context) CallbackHolder.unwrap(context), new MediationAdapterHolder(adListener), createAdRequestBundle(uriString, adRequest, uriString2), builder, bundle2);
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
            if (this.adapter instanceof FullAdapter) {
                try {
                    FullAdapter fullAdapter = (FullAdapter) this.adapter;
                    // FullAdapter branch: results come back through a TaggedDispatcher built from
                    // this wrapper and the listener. The configuration uses the same bundle and
                    // extras helpers, the request's location and treatment values, and adUnitId.
                    app.dispatch.TaggedDispatcher loadCallback = new app.dispatch.TaggedDispatcher(this, adListener);
                    fullAdapter.loadInterstitialAd(new com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration((Context) CallbackHolder.unwrap(context), "", createAdRequestBundle(uriString, adRequest, uriString2), getAdapterExtras(adRequest), isTestDevice(adRequest), adRequest.location, adRequest.childDirectedTreatment, adRequest.underAgeTreatment, extractJsonString(uriString, adRequest), this.adUnitId), loadCallback);
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void requestRewardedInterstitialAd(CallbackBinder context, AdRequest adRequest, String uriString, AdEventListener adListener) {
        try {
            // Only FullAdapter serves rewarded interstitials. No absUrl is given, so
            // createAdRequestBundle receives null for it.
            if (this.adapter instanceof FullAdapter) {
                AppLog.debug(StringDecoder.decode("", ""));
                try {
                    FullAdapter fullAdapter = (FullAdapter) this.adapter;
                    // The same callback type as in requestRewardedAd, built from this wrapper and
                    // the listener.
                    com.google.android.gms.internal.ads.u30078o00u3007_2 rewardedCallback = new com.google.android.gms.internal.ads.u30078o00u3007_2(this, adListener);
                    // The configuration's last argument here is a literal empty string rather than
                    // adUnitId.
                    fullAdapter.loadRewardedInterstitialAd(new com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration((Context) CallbackHolder.unwrap(context), "", createAdRequestBundle(uriString, adRequest, null), getAdapterExtras(adRequest), isTestDevice(adRequest), adRequest.location, adRequest.childDirectedTreatment, adRequest.underAgeTreatment, extractJsonString(uriString, adRequest), ""), rewardedCallback);
                    return;
                } catch (Exception e) {
                    AppLog.errorThrowable("", e);
                    throw new RemoteException();
                }
            }
            String canonicalName = FullAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void requestBannerAd(CallbackBinder context, AdSizeParcel adSize, AdRequest adRequest, String uriString, AdEventListener adListener) {
        // Delegates to loadBannerAd with a null absUrl.
        loadBannerAd(context, adSize, adRequest, uriString, null, adListener);
    }

    @Override
    public final void setContext(CallbackBinder context) {
        // The context is unwrapped before the type check, so the unwrap happens even for adapters
        // that then ignore the call. Adapters that are not a ContextAdapter are skipped without
        // any log.
        Context context2 = (Context) CallbackHolder.unwrap(context);
        if (this.adapter instanceof ContextAdapter) {
            ((ContextAdapter) this.adapter).setContext(context2);
        }
    }

    @Override
    public final CallbackBinder getBannerView2() {
        try {
            // Legacy banner adapters hand over their current view wrapped in a CallbackHolder. A
            // FullAdapter has no view to give here, so it gets a holder around null rather than a
            // failure.
            if (this.adapter instanceof MediationBannerAdapter) {
                try {
                    View bannerView = ((MediationBannerAdapter) this.adapter).getBannerView();
                    return new CallbackHolder<>(bannerView);
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
            if (this.adapter instanceof FullAdapter) {
                return new CallbackHolder<>(null);
            }
            String canonicalName = MediationBannerAdapter.class.getCanonicalName();
            String canonicalName2 = FullAdapter.class.getCanonicalName();
            String canonicalName3 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            int length3 = String.valueOf(canonicalName3).length();
            StringBuilder stringBuilder = new StringBuilder(androidx.appcompat.widget.u3007o0u3007o0_2.O8〇oO8〇88(length, 26, length2, length3));
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName3);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void loadNativeAdSimple(AdRequest adRequest, String uriString) {
        // Delegates with a null third argument, which loadNativeAdMapper does not pass on.
        loadNativeAdMapper(adRequest, uriString, null);
    }

    @Override
    public final void loadBannerAd(CallbackBinder context, AdSizeParcel adSize, AdRequest adRequest, String uriString, String uriString2, AdEventListener adListener) {
        try {
            if (!(this.adapter instanceof MediationBannerAdapter) && !(this.adapter instanceof FullAdapter)) {
                String canonicalName = MediationBannerAdapter.class.getCanonicalName();
                String canonicalName2 = FullAdapter.class.getCanonicalName();
                String canonicalName3 = this.adapter.getClass().getCanonicalName();
                int length = String.valueOf(canonicalName).length();
                int length2 = String.valueOf(canonicalName2).length();
                int length3 = String.valueOf(canonicalName3).length();
                StringBuilder stringBuilder = new StringBuilder(androidx.appcompat.widget.u3007o0u3007o0_2.O8〇oO8〇88(length, 26, length2, length3));
                stringBuilder = stringBuilder.append(canonicalName);
                stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
                stringBuilder = stringBuilder.append(canonicalName2);
                stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
                stringBuilder = stringBuilder.append(canonicalName3);
                AppLog.warn(stringBuilder.toString());
                throw new RemoteException();
            }
            AppLog.debug(StringDecoder.decode("", ""));
            AdSize adSize2;
            // When allowsVariable is set, the result is an inline AdSize whose orientation field
            // receives the height. For example, width 320 and height 50 give AdSize(320, 50) with
            // inline true and orientation 50. Otherwise the width, height and tag are passed
            // straight through.
            if (adSize.allowsVariable) {
                int width = adSize.width;
                int height = adSize.height;
                adSize2 = new AdSize(width, height);
                adSize2.inline = true;
                adSize2.orientation = height;
            } else {
                adSize2 = new AdSize(adSize.width, adSize.height, adSize.tag);
            }
            // The legacy banner branch mirrors the legacy interstitial branch. Keywords are
            // deduplicated, -1 means no date, and extras stay null when absent, but the converted
            // adSize2 is also passed.
            if (this.adapter instanceof MediationBannerAdapter) {
                try {
                    MediationBannerAdapter mediationBannerAdapter = (MediationBannerAdapter) this.adapter;
                    HashSet<String> hashSet = adRequest.keywords != null ? new HashSet<>(adRequest.keywords) : null;
                    Date date = adRequest.timestamp == -1L ? null : new Date(adRequest.timestamp);
                    BannerRequestParams bannerRequestParams = new BannerRequestParams(date, adRequest.gender, hashSet, adRequest.location, isTestDevice(adRequest), adRequest.childDirectedTreatment, adRequest.manualImpressions, extractJsonString(uriString, adRequest));
                    Bundle bundle = adRequest.extras;
                    Bundle bundle2 = bundle != null ? bundle.getBundle(mediationBannerAdapter.getClass().getName()) : null;
                    // As in the interstitial branch, the listener holder created here is not
                    // stored on the wrapper.
                    mediationBannerAdapter.requestBannerAd((Context) CallbackHolder.unwrap(context), new MediationAdapterHolder(adListener), createAdRequestBundle(uriString, adRequest, uriString2), adSize2, bannerRequestParams, bundle2);
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
            if (this.adapter instanceof FullAdapter) {
                try {
                    FullAdapter fullAdapter = (FullAdapter) this.adapter;
                    // The FullAdapter banner load gets the same converted size, a TaggedDispatcher
                    // callback and adUnitId.
                    app.dispatch.TaggedDispatcher pair2 = new app.dispatch.TaggedDispatcher(this, adListener);
                    fullAdapter.loadBannerAd(new com.google.android.gms.ads.mediation.MediationBannerAdConfiguration((Context) CallbackHolder.unwrap(context), "", createAdRequestBundle(uriString, adRequest, uriString2), getAdapterExtras(adRequest), isTestDevice(adRequest), adRequest.location, adRequest.childDirectedTreatment, adRequest.underAgeTreatment, extractJsonString(uriString, adRequest), adSize2, this.adUnitId), pair2);
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void requestNativeAd(CallbackBinder context, AdRequest adRequest, String uriString, String uriString2, AdEventListener adListener, ParcelableOptions options, List<String> types) {
        try {
            // Accepts either native interface. The legacy one again wins when an adapter
            // implements both.
            if (!(this.adapter instanceof MediationNativeAdapter) && !(this.adapter instanceof FullAdapter)) {
                String canonicalName = MediationNativeAdapter.class.getCanonicalName();
                String canonicalName2 = FullAdapter.class.getCanonicalName();
                String canonicalName3 = this.adapter.getClass().getCanonicalName();
                int length = String.valueOf(canonicalName).length();
                int length2 = String.valueOf(canonicalName2).length();
                int length3 = String.valueOf(canonicalName3).length();
                StringBuilder stringBuilder = new StringBuilder(androidx.appcompat.widget.u3007o0u3007o0_2.O8〇oO8〇88(length, 26, length2, length3));
                stringBuilder = stringBuilder.append(canonicalName);
                stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
                stringBuilder = stringBuilder.append(canonicalName2);
                stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
                stringBuilder = stringBuilder.append(canonicalName3);
                AppLog.warn(stringBuilder.toString());
                throw new RemoteException();
            }
            AppLog.debug(StringDecoder.decode("", ""));
            if (this.adapter instanceof MediationNativeAdapter) {
                try {
                    MediationNativeAdapter mediationNativeAdapter = (MediationNativeAdapter) this.adapter;
                    List<String> keywords = adRequest.keywords;
                    HashSet<String> hashSet = keywords != null ? new HashSet<>(keywords) : null;
                    Date date = adRequest.timestamp == -1L ? null : new Date(adRequest.timestamp);
                    // The native parameters add the caller's options and types list to the fields
                    // that the banner and interstitial branches send.
                    MediationAdRequestBasicParams mediationAdRequestBasicParams = new MediationAdRequestBasicParams(date, adRequest.gender, hashSet, adRequest.location, isTestDevice(adRequest), adRequest.childDirectedTreatment, options, types, adRequest.manualImpressions, extractJsonString(uriString, adRequest));
                    Bundle bundle = adRequest.extras;
                    Bundle bundle2 = bundle != null ? bundle.getBundle(mediationNativeAdapter.getClass().getName()) : null;
                    // Stored before requestNativeAd, so later getNativeAdMapper and
                    // getNativeOptions calls read this request's holder. A second native request
                    // replaces it, and a failing call still leaves it set.
                    this.adListener = new MediationAdapterHolder(adListener);
                    mediationNativeAdapter.requestNativeAd((Context) CallbackHolder.unwrap(context), this.adListener, createAdRequestBundle(uriString, adRequest, uriString2), mediationAdRequestBasicParams, bundle2);
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
            if (this.adapter instanceof FullAdapter) {
                try {
                    FullAdapter fullAdapter = (FullAdapter) this.adapter;
                    // FullAdapter native branch: results go to a callback built from this wrapper
                    // and the listener. The adListener field is left unchanged, so for a pure
                    // FullAdapter getNativeOptions keeps returning null.
                    androidx.appcompat.widget.o0o8u3007_2 nativeCallback = new androidx.appcompat.widget.o0o8u3007_2(this, adListener);
                    // Unlike the banner and interstitial configurations, this one also carries the
                    // caller's options after adUnitId.
                    fullAdapter.loadNativeAd(new com.google.android.gms.ads.mediation.MediationNativeAdConfiguration((Context) CallbackHolder.unwrap(context), "", createAdRequestBundle(uriString, adRequest, uriString2), getAdapterExtras(adRequest), isTestDevice(adRequest), adRequest.location, adRequest.childDirectedTreatment, adRequest.underAgeTreatment, extractJsonString(uriString, adRequest), this.adUnitId, options), nativeCallback);
                    return;
                } catch (Throwable th) {
                    AppLog.errorThrowable("", th);
                    throw new RemoteException();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null for every adapter type.
     */
    @Override
    public final ServiceInterface getAdSize() {
        return null;
    }

    @Override
    public final boolean hasMediationListener() {
        try {
            // True once initializeNativeAd has stored a non-null listener. For any other adapter
            // type it throws rather than returning false.
            if (this.adapter instanceof FullAdapter) {
                return this.mediationListener != null;
            }
            String canonicalName = FullAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void requestInterscrollerAd(CallbackBinder context, AdSizeParcel adSize, AdRequest adRequest, String uriString, String uriString2, AdEventListener adListener) {
        try {
            // FullAdapter only. The callback is also given the adapter itself, unlike the other
            // load callbacks.
            if (this.adapter instanceof FullAdapter) {
                AppLog.debug(StringDecoder.decode("", ""));
                try {
                    FullAdapter fullAdapter = (FullAdapter) this.adapter;
                    com.google.android.gms.internal.ads.Ou30070880_2 interscrollerCallback = new com.google.android.gms.internal.ads.Ou30070880_2(this, adListener, fullAdapter);
                    Context context2 = (Context) CallbackHolder.unwrap(context);
                    Bundle createAdRequestBundle = createAdRequestBundle(uriString, adRequest, uriString2);
                    Bundle adapterExtras = getAdapterExtras(adRequest);
                    boolean isTestDevice = isTestDevice(adRequest);
                    Location location = adRequest.location;
                    // The locals named vpsAuditionsMinTime and nonce hold childDirectedTreatment
                    // and underAgeTreatment. They fill the same argument slots as in the banner
                    // configuration.
                    int vpsAuditionsMinTime = adRequest.childDirectedTreatment;
                    int nonce = adRequest.underAgeTreatment;
                    String extractJsonString = extractJsonString(uriString, adRequest);
                    int width = adSize.width;
                    int height = adSize.height;
                    // The size is always rebuilt from width and height, with fluid set and
                    // anchorType taking the height, and allowsVariable and tag are not consulted.
                    // For example, 300 by 250 gives AdSize(300, 250) with fluid true and
                    // anchorType 250.
                    AdSize adSize2 = new AdSize(width, height);
                    adSize2.fluid = true;
                    adSize2.anchorType = height;
                    // Routed to loadInterscrollerAd using a banner configuration whose last
                    // argument is an empty string.
                    fullAdapter.loadInterscrollerAd(new com.google.android.gms.ads.mediation.MediationBannerAdConfiguration(context2, "", createAdRequestBundle, adapterExtras, isTestDevice, location, vpsAuditionsMinTime, nonce, extractJsonString, adSize2, ""), interscrollerCallback);
                    return;
                } catch (Exception e) {
                    AppLog.errorThrowable("", e);
                    throw new RemoteException();
                }
            }
            String canonicalName = FullAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length();
            StringBuilder stringBuilder = new StringBuilder(length);
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final com.google.android.gms.internal.ads.Ooo_2 getSdkVersionInfo() {
        // Adapters other than FullAdapter get null without their version info being queried.
        if (this.adapter instanceof FullAdapter) {
            ((FullAdapter) this.adapter).getSDKVersionInfo();
            // The adapter's version info is never returned; querying it ends in a NullPointerException.
            throw null;
        }
        return null;
    }

    @Override
    public final boolean isInterscrollerSupported() {
        // Reports false for every adapter type.
        return false;
    }

    @Override
    public final void requestRewardedAd(CallbackBinder context, AdRequest adRequest, String uriString, AdEventListener adListener) {
        try {
            // Differs from requestRewardedInterstitialAd only in calling loadRewardedAd. It is
            // also where loadNativeAdMapper sends its requests.
            if (this.adapter instanceof FullAdapter) {
                AppLog.debug(StringDecoder.decode("", ""));
                try {
                    FullAdapter fullAdapter = (FullAdapter) this.adapter;
                    com.google.android.gms.internal.ads.u30078o00u3007_2 rewardedCallback = new com.google.android.gms.internal.ads.u30078o00u3007_2(this, adListener);
                    fullAdapter.loadRewardedAd(new com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration((Context) CallbackHolder.unwrap(context), "", createAdRequestBundle(uriString, adRequest, null), getAdapterExtras(adRequest), isTestDevice(adRequest), adRequest.location, adRequest.childDirectedTreatment, adRequest.underAgeTreatment, extractJsonString(uriString, adRequest), ""), rewardedCallback);
                    return;
                } catch (Exception e) {
                    AppLog.errorThrowable("", e);
                    throw new RemoteException();
                }
            }
            String canonicalName = FullAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null for every adapter type.
     */
    @Override
    public final android.os.IInterface getVideoOptions() {
        return null;
    }

    @Override
    public final void showInterstitialWithContext(CallbackBinder context) {
        try {
            // The context argument is not passed on. An adapter that is a
            // MediationInterstitialAdapter delegates to showInterstitial2. One that is only a
            // FullAdapter logs two messages and fails, so such interstitials cannot be shown
            // through this call.
            if ((this.adapter instanceof FullAdapter) || (this.adapter instanceof MediationInterstitialAdapter)) {
                if (!(this.adapter instanceof MediationInterstitialAdapter)) {
                    AppLog.debug(StringDecoder.decode("", ""));
                    AppLog.error(StringDecoder.decode("", ""));
                    throw new RemoteException();
                }
                showInterstitial2();
                return;
            }
            String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
            String canonicalName2 = FullAdapter.class.getCanonicalName();
            String canonicalName3 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            int length3 = String.valueOf(canonicalName3).length();
            StringBuilder stringBuilder = new StringBuilder(androidx.appcompat.widget.u3007o0u3007o0_2.O8〇oO8〇88(length, 26, length2, length3));
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName3);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null for every adapter type.
     */
    @Override
    public final android.os.IInterface getAdOptions() {
        return null;
    }

    /**
     * Looks up the sub-bundle keyed by the adapter's binary class name; getName uses '$' for
     * nested classes. A missing extras bundle and a missing entry both yield a new empty Bundle,
     * so FullAdapter configurations never receive null extras.
     */
    public final Bundle getAdapterExtras(AdRequest adRequest) {
        Bundle bundle = adRequest.extras;
        if (bundle != null) {
            bundle = bundle.getBundle(this.adapter.getClass().getName());
            if (bundle != null) {
                return bundle;
            }
        }
        return new Bundle();
    }

    @Override
    public final android.os.IInterface getNativeOptions() {
        // Reads the holder's third slot as a NativeMapper. Only a PayloadMapper exposes a
        // payloadProvider. The result is null before any legacy native request, while the slot is
        // empty, or for other mapper kinds.
        MediationAdapterHolder adListener = this.adListener;
        if (adListener != null) {
            NativeMapper mapper = (NativeMapper) adListener.third;
            if (mapper instanceof PayloadMapper) {
                return ((PayloadMapper) mapper).payloadProvider;
            }
        }
        return null;
    }

    @Override
    public final Bundle getAdapterInfo() {
        // An adapter lacking zzcqk gets a warning and an empty Bundle instead of a
        // RemoteException.
        if (this.adapter instanceof zzcqk) {
            return ((zzcqk) this.adapter).zza();
        }
        String canonicalName = zzcqk.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        int length = String.valueOf(canonicalName).length();
        int length2 = String.valueOf(canonicalName2).length();
        StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
        stringBuilder = stringBuilder.append(canonicalName);
        stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
        stringBuilder = stringBuilder.append(canonicalName2);
        AppLog.warn(stringBuilder.toString());
        return new Bundle();
    }

    @Override
    public final Bundle getInterstitialAdapterInfo2() {
        // Same fallback as getAdapterInfo, using the zzcql check and its
        // getInterstitialAdapterInfo.
        if (this.adapter instanceof zzcql) {
            return ((zzcql) this.adapter).getInterstitialAdapterInfo();
        }
        String canonicalName = zzcql.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        int length = String.valueOf(canonicalName).length();
        int length2 = String.valueOf(canonicalName2).length();
        StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
        stringBuilder = stringBuilder.append(canonicalName);
        stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
        stringBuilder = stringBuilder.append(canonicalName2);
        AppLog.warn(stringBuilder.toString());
        return new Bundle();
    }

    @Override
    public final com.google.android.gms.internal.ads.Ooo_2 getVersionInfo2() {
        // Only FullAdapter reaches the version query; other adapters get null.
        if (this.adapter instanceof FullAdapter) {
            ((FullAdapter) this.adapter).getVersionInfo();
            // The adapter's version info is never returned; querying it ends in a NullPointerException.
            throw null;
        }
        return null;
    }

    @Override
    public final void rejectUnsupportedList(CallbackBinder context, PageCallback privilegedCallback, List<String> usageContexts) {
        try {
            // Fails on every call, whatever the adapter or arguments, after a single warning.
            AppLog.warn(StringDecoder.decode("", ""));
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Bundle getEmptyBundle() {
        // A fresh empty Bundle on each call, so one caller's changes never show up in another
        // call's result.
        return new Bundle();
    }

    @Override
    public final void rejectUnsupportedWithLog(CallbackBinder context) {
        try {
            // Both branches throw. A FullAdapter logs a debug line and an error line first. Any
            // other adapter logs the interface mismatch. The context is not read.
            if (this.adapter instanceof FullAdapter) {
                AppLog.debug(StringDecoder.decode("", ""));
                AppLog.error(StringDecoder.decode("", ""));
                throw new RemoteException();
            }
            String canonicalName = FullAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void rejectUnsupportedCall() {
        try {
            // Like rejectUnsupportedWithLog without the debug line or a context argument: every
            // path ends in RemoteException.
            if (this.adapter instanceof FullAdapter) {
                AppLog.error(StringDecoder.decode("", ""));
                throw new RemoteException();
            }
            String canonicalName = FullAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            int length = String.valueOf(canonicalName).length();
            int length2 = String.valueOf(canonicalName2).length();
            StringBuilder stringBuilder = new StringBuilder(length + 22 + length2);
            stringBuilder = stringBuilder.append(canonicalName);
            stringBuilder = stringBuilder.append(StringDecoder.decode("", ""));
            stringBuilder = stringBuilder.append(canonicalName2);
            AppLog.warn(stringBuilder.toString());
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void initialize2(CallbackBinder context, IStatusCallback initializationCallback, List<BundleParcelable> adapters) {
        try {
            // Only FullAdapter can be initialized. Any other adapter fails with RemoteException
            // and, unlike the load methods, without a warning.
            if (this.adapter instanceof FullAdapter) {
                // The status callback is wrapped once and shared by the whole initialize call.
                TaggedDispatcher2 taggedDispatcher2 = new TaggedDispatcher2(initializationCallback);
                ArrayList<FormatPair> arrayList = new ArrayList<>();
                // Each configuration's name is mapped to a format constant. Names that match none
                // are skipped, so the list can be shorter than adapters, and a repeated name
                // yields a repeated pair.
                for (BundleParcelable mediationConfiguration : adapters) {
                    char c;
                    com.google.android.gms.ads.O8u3007oO8u300788_2 adFormat;
                    String format = mediationConfiguration.name;
                    // Two-stage string match: the hashCode case picks one candidate and equals
                    // confirms it. A different name that shares that hash still ends at 65535, the
                    // no-match marker here, since char cannot hold -1. A null name throws at
                    // hashCode before initialize is reached.
                    switch (format.hashCode()) {
                        case -1396342996:
                            if (format.equals(StringDecoder.decode("", ""))) {
                                c = 0;
                                break;
                            }
                            c = 65535;
                            break;
                        case -1052618729:
                            if (format.equals(StringDecoder.decode("", ""))) {
                                c = 4;
                                break;
                            }
                            c = 65535;
                            break;
                        case -239580146:
                            if (format.equals(StringDecoder.decode("", ""))) {
                                c = 2;
                                break;
                            }
                            c = 65535;
                            break;
                        case 604727084:
                            if (format.equals(StringDecoder.decode("", ""))) {
                                c = 1;
                                break;
                            }
                            c = 65535;
                            break;
                        case 1911491517:
                            if (format.equals(StringDecoder.decode("", ""))) {
                                c = 3;
                                break;
                            }
                            c = 65535;
                            break;
                        default:
                            c = 65535;
                            break;
                    }
                    // Turns match index 0 to 4 into a format constant. 65535, or any other value,
                    // gives null.
                    switch (c) {
                        case 0:
                            adFormat = com.google.android.gms.ads.O8u3007oO8u300788_2.〇8〇0;
                            break;
                        case 1:
                            adFormat = com.google.android.gms.ads.O8u3007oO8u300788_2.〇O8O00oo〇;
                            break;
                        case 2:
                            adFormat = com.google.android.gms.ads.O8u3007oO8u300788_2.〇oO00O;
                            break;
                        case 3:
                            adFormat = com.google.android.gms.ads.O8u3007oO8u300788_2.o8o0;
                            break;
                        case 4:
                            adFormat = com.google.android.gms.ads.O8u3007oO8u300788_2.o〇0〇8o〇;
                            break;
                        default:
                            adFormat = null;
                            break;
                    }
                    if (adFormat != null) {
                        // Pairs the format with that configuration's extras, preserving input
                        // order.
                        arrayList.add(new FormatPair(adFormat, mediationConfiguration.extras));
                    }
                }
                // The context is unwrapped only after every configuration has been mapped, just
                // before the adapter's initialize call.
                Context context2 = (Context) CallbackHolder.unwrap(context);
                ((FullAdapter) this.adapter).initialize(context2, taggedDispatcher2, arrayList);
                return;
            }
            throw new RemoteException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Turns the server-parameter JSON into a flat Bundle of strings. A null uriString gives an
     * empty Bundle. Malformed JSON is logged and raised as RemoteException.
     */
    public final Bundle createAdRequestBundle(String uriString, AdRequest adRequest, String absUrl) throws RemoteException {
        String valueOf = String.valueOf(uriString);
        String str2 = StringDecoder.decode("", "");
        // String.valueOf turns a null uriString into "null", so the debug line then ends with that
        // word. An empty string logs only the decoded prefix.
        String concat = valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2);
        AppLog.debug(concat);
        try {
            Bundle bundle = new Bundle();
            if (uriString != null) {
                // Each top-level key is copied with getString, which Android's org.json coerces.
                // For example, {"a":"x","n":3} gives a -> "x" and n -> "3". A duplicate key cannot
                // occur because JSONObject keeps one value per name.
                JSONObject jsonObject = new JSONObject(uriString);
                bundle = new Bundle();
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String str3 = keys.next();
                    bundle.putString(str3, jsonObject.getString(str3));
                }
            }
            // Only AdMobAdapter instances get the two extra entries: absUrl, which may be null, as
            // a string, and childDirectedTreatment as an int when adRequest is non-null.
            if (this.adapter instanceof AdMobAdapter) {
                bundle.putString(StringDecoder.decode("", ""), absUrl);
                if (adRequest != null) {
                    bundle.putInt(StringDecoder.decode("", ""), adRequest.childDirectedTreatment);
                }
            }
            // One key is removed from every bundle after filling, for any adapter type, so a
            // server parameter under that key never reaches the adapter.
            bundle.remove(StringDecoder.decode("", ""));
            return bundle;
        } catch (Throwable th) {
            AppLog.errorThrowable("", th);
            throw new RemoteException();
        }
    }

    /**
     * True when the request itself is flagged as a test device. Otherwise the result is
     * AdDeviceUtils.isEmulator(), which is consulted only when that flag is false.
     */
    public static final boolean isTestDevice(AdRequest adRequest) {
        if (!adRequest.isTestDevice) {
            AdDeviceUtils deviceUtil = SessionIds.INSTANCE.idGenerator;
            if (!AdDeviceUtils.isEmulator()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads one named string from the server-parameter JSON. Malformed JSON and a missing key both
     * raise JSONException and fall back to the request's maxAdContentRating, so the result can
     * still be null if that field is.
     */
    public static final String extractJsonString(String serverParameters, AdRequest adRequest) {
        try {
            return new JSONObject(serverParameters).getString(StringDecoder.decode("", ""));
        } catch (JSONException e) {
            return adRequest.maxAdContentRating;
        }
    }
}
