/*
 * Copies the values of a RequestBuilder5 into final public fields once, at construction, so an
 * instance is a fixed snapshot of that builder. The nested request config is rebuilt into a new
 * AdRequest, and several fields get fallback values when builder fields are null. getOverlay later
 * turns whichever binder parcel is present into a PolicyService through
 * ServiceStubBase.asInterface, checking adListener before adManager.
 */
package ads.core;

import android.os.IBinder;

import java.util.ArrayList;

import ads.legacy.AdOptions;
import ads.legacy.BoolBinderParcel;
import ads.legacy.DualBinderParcel;
import app.settings.AdSettings;

public final class AdResponseParams
{
    public final AdSizeParcel context;
    public final String adUnitId;
    public final ServiceProxy9 adRequest;
    public final AdRequest adResponse;
    public final ParcelableFlags mediationAdapter;
    public final IntParcelable overlayConfig;
    public final DualBinderParcel adListener;
    public final BoolBinderParcel adManager;
    public final ParcelableOptions responseTrackers;
    public final boolean isTest;
    public final SignalsService rewardInfo;
    public final AdSettings adSettings;
    public final com.google.android.gms.internal.ads.O0ou3007u3007_2 appInfo;
    public final ArrayList<String> assetNames;
    public final ArrayList<String> assetUrls;
    public final AppEventBridge extras;
    public final int orientation;
    
    public AdResponseParams(final RequestBuilder5 requestBuilder5) {
        this.context = requestBuilder5.parameters;
        this.adUnitId = requestBuilder5.label;
        this.adRequest = requestBuilder5.session;
        // Arguments go to AdRequest by position, so their order must match its constructor. The
        // manual-impressions argument is config.manualImpressions OR requestBuilder5.enabled, so
        // it is true if either is true. httpTimeout is passed through u3007O_2.OoO08o before use.
        this.adResponse = new AdRequest(requestBuilder5.config.version, requestBuilder5.config.timestamp, requestBuilder5.config.extras, requestBuilder5.config.gender, requestBuilder5.config.keywords, requestBuilder5.config.isTestDevice, requestBuilder5.config.childDirectedTreatment, requestBuilder5.config.manualImpressions || requestBuilder5.enabled, requestBuilder5.config.publisherProvidedId, requestBuilder5.config.searchParams, requestBuilder5.config.location, requestBuilder5.config.contentUrl, requestBuilder5.config.networkExtras, requestBuilder5.config.customTargeting, requestBuilder5.config.categoryExclusions, requestBuilder5.config.requestAgent, requestBuilder5.config.requestPackage, requestBuilder5.config.designedForFamilies, requestBuilder5.config.adInfo, requestBuilder5.config.underAgeTreatment, requestBuilder5.config.maxAdContentRating, requestBuilder5.config.neighboringUrls, com.google.android.gms.ads.internal.util.u3007O_2.OoO08o(requestBuilder5.config.httpTimeout), requestBuilder5.config.adString);
        // Takes callbacks when it is non-null, otherwise the timer's payload, and is null when
        // both are null.
        this.mediationAdapter = ((requestBuilder5.callbacks != null) ? requestBuilder5.callbacks : ((requestBuilder5.timer != null) ? requestBuilder5.timer.payload : null));
        // Must be assigned before responseTrackers, which reads this.assetNames.
        this.assetNames = requestBuilder5.urls;
        this.assetUrls = requestBuilder5.pendingUrls;
        // Null whenever urls is null, whatever timer holds. With urls non-null and timer null, a
        // ParcelableOptions is built from a new AdOptions.Builder.
        this.responseTrackers = ((this.assetNames != null) ? ((requestBuilder5.timer != null) ? requestBuilder5.timer : new ParcelableOptions(new AdOptions(new AdOptions.Builder()))) : null);
        this.overlayConfig = requestBuilder5.tracker;
        this.orientation = requestBuilder5.attempts;
        this.adManager = requestBuilder5.request;
        this.adListener = requestBuilder5.listener;
        this.rewardInfo = requestBuilder5.options;
        this.appInfo = requestBuilder5.adUnit;
        this.adSettings = new AdSettings(requestBuilder5.queue);
        this.isTest = requestBuilder5.ready;
        this.extras = requestBuilder5.state;
    }
    
    /**
     * Returns null when both parcels are null. When both are set, only adListener's binder is
     * used.
     */
    public PolicyService getOverlay() {
        if (this.adListener != null || this.adManager != null) {
            if (this.adListener != null) {
                final IBinder extraBinder = this.adListener.extraBinder;
                PolicyService asInterface;
                // A null binder gives null instead of being passed to asInterface.
                if (extraBinder == null) {
                    asInterface = null;
                }
                else {
                    asInterface = ServiceStubBase.asInterface(extraBinder);
                }
                return asInterface;
            }
            // Reached only when adListener is null, so the outer check guarantees adManager is
            // non-null here.
            final IBinder binder = this.adManager.binder;
            PolicyService asInterface2;
            if (binder == null) {
                asInterface2 = null;
            }
            else {
                asInterface2 = ServiceStubBase.asInterface(binder);
            }
            return asInterface2;
        }
        else {
            return null;
        }
    }
}
