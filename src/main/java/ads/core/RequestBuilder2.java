/*
 * Gathers request settings through setter calls into two holders, RequestBuilder5 for request
 * configuration and RequestBuilder9 for registered components and listeners, then build() turns
 * them into a RequestSession. build() wraps the registry in an AdsConfig and derives from it a
 * list of numeric codes and a list of setting names. Both lists are written onto the
 * configuration, and an interstitial size fills in when no size was set. Setters mostly write
 * separate fields, but the two that copy enabled depend on call order.
 */
package ads.core;

import android.content.Context;

import ads.legacy.BoolBinderParcel;
import ads.legacy.DualBinderParcel;

import java.util.ArrayList;
import java.util.Objects;

public final class RequestBuilder2 extends BuilderBase {
    /**
     * Passed unchanged to each session created by build().
     */
    public final com.google.android.gms.internal.ads.oOo8O_2 sessionHost;
    /**
     * build() writes urls, pendingUrls and, when missing, parameters here before passing this
     * object to the session.
     */
    public final RequestBuilder5 requestConfig = new RequestBuilder5();
    public final RequestBuilder9 componentRegistry = new RequestBuilder9(2);
    /**
     * May still be null when build() runs; it is passed on as is.
     */
    public ServiceCallbacks listener;
    public final Context context;

    /**
     * Only the label is set here; every other setting comes from the setters.
     */
    public RequestBuilder2(com.google.android.gms.internal.ads.oOo8O_2 host, Context context, String label) {
        this.sessionHost = host;
        this.requestConfig.label = label;
        this.context = context;
    }

    @Override
    public final void setRequestInfo(DualBinderParcel dualBinderParcel) {
        // The parcel is stored even when null, but enabled and options are copied only from a
        // non-null one, so a null leaves their earlier values.
        RequestBuilder5 requestBuilder5 = this.requestConfig;
        requestBuilder5.listener = dualBinderParcel;
        if (dualBinderParcel != null) {
            requestBuilder5.enabled = dualBinderParcel.enabled;
            requestBuilder5.options = dualBinderParcel.binderInterface;
        }
    }

    @Override
    public final void setSignalFactories(
            ResponseCallback responseCallback, AdSizeParcel adSizeParcel) {
        this.componentRegistry.secondary = responseCallback;
        // A null size is allowed here, because build() replaces a missing size with an
        // interstitial one.
        this.requestConfig.parameters = adSizeParcel;
    }

    @Override
    public final void setTimeSource(ServiceProxy9 serviceProxy9) {
        this.requestConfig.session = serviceProxy9;
    }

    @Override
    public final void setCacheFactory(ResultCallback3 resultCallback3) {
        this.componentRegistry.uri = resultCallback3;
    }

    @Override
    public final void setStorageFactory(AdRemoteService adRemoteService) {
        this.componentRegistry.primary = adRemoteService;
    }

    @Override
    public final void setPolicy(ParcelableOptions parcelableOptions) {
        this.requestConfig.timer = parcelableOptions;
    }

    @Override
    public final void setCallback(com.google.android.gms.internal.ads.O0ou3007u3007_2 callback) {
        // Each call replaces callbacks with new flags (false, true, false), discarding any set
        // earlier.
        RequestBuilder5 requestBuilder5 = this.requestConfig;
        requestBuilder5.adUnit = callback;
        requestBuilder5.callbacks = new ParcelableFlags(false, true, false);
    }

    @Override
    public final void setAnalyticsListener(BoolBinderParcel boolBinderParcel) {
        // As in setRequestInfo, enabled is written only for a non-null parcel, so whichever of the
        // two is last called with a non-null argument decides it.
        RequestBuilder5 requestBuilder5 = this.requestConfig;
        requestBuilder5.request = boolBinderParcel;
        if (boolBinderParcel != null) {
            requestBuilder5.enabled = boolBinderParcel.enabled;
        }
    }

    @Override
    public final void setErrorHandler(IAdsListener iAdsListener) {
        this.componentRegistry.items = iAdsListener;
    }

    @Override
    public final void addListener(
            String str,
            IResultListener iResultListener,
            ResultListener5 resultListener) {
        // Entries are keyed by name, so a repeated name replaces the earlier listener; the
        // optional ResultListener5 is stored only when non-null, so a null keeps any earlier sink
        // entry for that name.
        RequestBuilder9 requestBuilder9 = this.componentRegistry;
        ((androidx.collection.ArrayMap) requestBuilder9.listener).put(str, iResultListener);
        if (resultListener != null) {
            ((androidx.collection.ArrayMap) requestBuilder9.sink).put(str, resultListener);
        }
    }

    @Override
    public final SessionBase build() {
        RequestBuilder9 requestBuilder9 = this.componentRegistry;
        Objects.requireNonNull(requestBuilder9);
        AdsConfig adsConfig = new AdsConfig(requestBuilder9);
        RequestBuilder5 requestBuilder5 = this.requestConfig;
        // Codes follow this fixed check order, not numeric order: with tertiary and secondary set
        // and two named settings, the list is ["6", "2", "3"].
        ArrayList<String> arrayList = new ArrayList<>();
        if (adsConfig.tertiary != null) {
            arrayList.add(Integer.toString(6));
        }
        if (adsConfig.primary != null) {
            arrayList.add(Integer.toString(1));
        }
        if (adsConfig.secondary != null) {
            arrayList.add(Integer.toString(2));
        }
        if (adsConfig.namedSettings.size() > 0) {
            arrayList.add(Integer.toString(3));
        }
        if (adsConfig.options != null) {
            arrayList.add(Integer.toString(7));
        }
        requestBuilder5.urls = arrayList;
        RequestBuilder5 settingsConfig = this.requestConfig;
        // Names are copied in the map's index order, keyAt(0) first, into a list presized to the
        // map's size.
        ArrayList<String> arrayList2 = new ArrayList<>(adsConfig.namedSettings.size());
        for (int i = 0; i < adsConfig.namedSettings.size(); i++) {
            arrayList2.add((String) adsConfig.namedSettings.keyAt(i));
        }
        settingsConfig.pendingUrls = arrayList2;
        RequestBuilder5 sizeConfig = this.requestConfig;
        // The default is applied here, so a null size given to setSignalFactories, or none at all,
        // still ends as an interstitial size.
        if (sizeConfig.parameters == null) {
            sizeConfig.parameters = AdSizeParcel.createInterstitial();
        }
        return new RequestSession(this.context, this.sessionHost, this.requestConfig, adsConfig, this.listener);
    }

    @Override
    public final void setFormatFactory(CallbackRegistrar callbackRegistrar) {
        this.componentRegistry.label = callbackRegistrar;
    }

    @Override
    public final void setListener(ServiceCallbacks serviceCallbacks) {
        this.listener = serviceCallbacks;
    }
}
