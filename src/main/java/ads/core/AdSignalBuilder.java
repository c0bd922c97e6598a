/*
 * Turns a parsed ad response into a rewritten request and a signals bundle for a subclass to load
 * from. canLoad checks that a payload string under a decoded key is non-empty. loadAd reads the
 * same string and copies every field of the incoming AdResponseParams into a RequestBuilder5. It
 * then swaps in a rebuilt AdRequest whose extras carry values from the response, and builds new
 * params. Finally it packs adapter settings and response lists into nested bundles and passes both
 * results to createFuture.
 */
package ads.core;

import android.os.Bundle;
import android.text.TextUtils;

import ads.legacy.BoolBinderParcel;
import ads.legacy.DualBinderParcel;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * AdT is whatever the future from createFuture yields. Both interface methods are final, so
 * subclasses change behaviour only through createFuture.
 */
public abstract class AdSignalBuilder<AdT> implements AdLoader6<AdT> {

    @Override
    public final boolean canLoad(ComponentPair adRequest, RemoteConfig2 responseData) {
        // The default is the empty string, so a missing key and an empty value both make canLoad
        // return false.
        return !TextUtils.isEmpty(responseData.payload.optString(StringDecoder.decode("", ""), ""));
    }

    @Override
    public final ExecutableFuture<AdT> loadAd(ComponentPair adRequest, RemoteConfig2 responseData) {
        // This is the same key canLoad checks. The value later overwrites the builder label.
        String payloadString = responseData.payload.optString(StringDecoder.decode("", ""), "");
        // The cast requires adRequest.first.params to hold an AdResponseParams, otherwise a
        // ClassCastException is thrown.
        AdResponseParams adResponseParams = (AdResponseParams) adRequest.first.params;
        RequestBuilder5 requestBuilder = new RequestBuilder5();
        requestBuilder.queue.value = adResponseParams.adSettings.value;
        // The chained assignment keeps the original request in adRequestData so its extras can
        // seed the overrides below. The builder's config is replaced again before build.
        AdRequest adRequestData = requestBuilder.config = adResponseParams.adResponse;
        requestBuilder.parameters = adResponseParams.context;
        requestBuilder.session = adResponseParams.adRequest;
        requestBuilder.label = adResponseParams.adUnitId;
        requestBuilder.callbacks = adResponseParams.mediationAdapter;
        requestBuilder.urls = adResponseParams.assetNames;
        requestBuilder.pendingUrls = adResponseParams.assetUrls;
        requestBuilder.timer = adResponseParams.responseTrackers;
        requestBuilder.tracker = adResponseParams.overlayConfig;

        BoolBinderParcel adManagerWrapper = adResponseParams.adManager;
        requestBuilder.request = adManagerWrapper;
        if (adManagerWrapper != null) {
            requestBuilder.enabled = adManagerWrapper.enabled;
        }

        DualBinderParcel adListenerWrapper = adResponseParams.adListener;
        requestBuilder.listener = adListenerWrapper;
        // When both wrappers are present, the listener's enabled flag is the one kept, because it
        // is assigned last.
        if (adListenerWrapper != null) {
            requestBuilder.enabled = adListenerWrapper.enabled;
            requestBuilder.options = adListenerWrapper.binderInterface;
        }

        requestBuilder.ready = adResponseParams.isTest;
        requestBuilder.state = adResponseParams.extras;
        requestBuilder.label = payloadString; // replaces the ad unit id copied above

        Bundle appOverrides = adRequestData.extras;
        // The app's extras are copied rather than changed in place, and null extras start from an
        // empty bundle.
        Bundle appOverrideCopy = appOverrides == null ? new Bundle() : new Bundle(appOverrides);

        Bundle gmaOverrides = appOverrideCopy.getBundle(StringDecoder.decode("", ""));
        // The Bundle copy constructor is shallow, so the nested bundle is copied too; otherwise
        // the writes below would also reach the original request's bundle.
        Bundle gmaOverridesCopy = gmaOverrides == null ? new Bundle() : new Bundle(gmaOverrides);
        gmaOverridesCopy.putInt(StringDecoder.decode("", ""), 1);
        // A null default means the key is written only when the payload has it. An absent key
        // leaves any value already in the app's nested bundle unchanged.
        String firstValue = responseData.payload.optString(StringDecoder.decode("", ""), null);
        if (firstValue != null) {
            gmaOverridesCopy.putString(StringDecoder.decode("", ""), firstValue);
        }
        String secondValue = responseData.payload.optString(StringDecoder.decode("", ""), null);
        if (secondValue != null) {
            gmaOverridesCopy.putString(StringDecoder.decode("", ""), secondValue);
        }
        gmaOverridesCopy.putBoolean(StringDecoder.decode("", ""), true);
        // Every key of responseData.extras is written as a string after the fixed entries, so an
        // extras key with the same name as one of them replaces that value.
        for (Iterator<String> it = responseData.extras.keys(); it.hasNext();) {
            String key = it.next();
            String value = responseData.extras.optString(key, null);
            if (key != null) {
                gmaOverridesCopy.putString(key, value);
            }
        }

        // The modified nested copy is stored back into the outer copy, which the rebuilt request
        // then carries.
        appOverrideCopy.putBundle(StringDecoder.decode("", ""), gmaOverridesCopy);

        // Copy of the original request with the nested bundle and the updated outer bundle swapped in
        AdRequest originalRequest = adResponseParams.adResponse;
        requestBuilder.config = new AdRequest(originalRequest.version, originalRequest.timestamp, gmaOverridesCopy,
                originalRequest.gender, originalRequest.keywords, originalRequest.isTestDevice,
                originalRequest.childDirectedTreatment, originalRequest.manualImpressions,
                originalRequest.publisherProvidedId, originalRequest.searchParams, originalRequest.location,
                originalRequest.contentUrl, appOverrideCopy, originalRequest.customTargeting,
                originalRequest.categoryExclusions, originalRequest.requestAgent, originalRequest.requestPackage,
                originalRequest.designedForFamilies, originalRequest.adInfo, originalRequest.underAgeTreatment,
                originalRequest.maxAdContentRating, originalRequest.neighboringUrls, originalRequest.httpTimeout,
                originalRequest.adString);
        // build runs only after config has been replaced, so the new params hold the rewritten
        // request rather than the original.
        AdResponseParams newAdResponseParams = requestBuilder.build();

        Bundle signals = new Bundle();
        // The cast requires adRequest.second.second to hold a ResponseConfig.
        ResponseConfig adapterConfig = (ResponseConfig) adRequest.second.second;
        Bundle adapterBundle = new Bundle();
        // Each list is copied into an ArrayList because putStringArrayList accepts only that type.
        ArrayList adapterNames = new ArrayList<>(adapterConfig.tags);
        adapterBundle.putStringArrayList(StringDecoder.decode("", ""), adapterNames);
        adapterBundle.putInt(StringDecoder.decode("", ""), adapterConfig.slotIndex);
        adapterBundle.putString(StringDecoder.decode("", ""), adapterConfig.title);
        signals.putBundle(StringDecoder.decode("", ""), adapterBundle);

        // The ad unit id comes from the original params, not from the builder label that was
        // replaced by the payload string.
        String adUnitId = ((AdResponseParams) adRequest.first.params).adUnitId;
        Bundle responseBundle = new Bundle();
        responseBundle.putString(StringDecoder.decode("", ""), adUnitId);
        responseBundle.putString(StringDecoder.decode("", ""), responseData.revision);
        ArrayList clickUrls = new ArrayList<>(responseData.blockedIds);
        responseBundle.putStringArrayList(StringDecoder.decode("", ""), clickUrls);
        ArrayList impressionUrls = new ArrayList<>(responseData.hostNames);
        responseBundle.putStringArrayList(StringDecoder.decode("", ""), impressionUrls);
        ArrayList viewUrls = new ArrayList<>(responseData.selectors);
        responseBundle.putStringArrayList(StringDecoder.decode("", ""), viewUrls);
        ArrayList startUrls = new ArrayList<>(responseData.overrideKeys);
        responseBundle.putStringArrayList(StringDecoder.decode("", ""), startUrls);
        ArrayList completeUrls = new ArrayList<>(responseData.excludedIds);
        responseBundle.putStringArrayList(StringDecoder.decode("", ""), completeUrls);
        ArrayList rewardUrls = new ArrayList<>(responseData.pathPrefixes);
        responseBundle.putStringArrayList(StringDecoder.decode("", ""), rewardUrls);
        ArrayList errorUrls = new ArrayList<>(responseData.remoteKeys);
        responseBundle.putStringArrayList(StringDecoder.decode("", ""), errorUrls);
        responseBundle.putString(StringDecoder.decode("", ""), responseData.checksum);
        responseBundle.putString(StringDecoder.decode("", ""), responseData.category);
        boolean isTestResponse = responseData.dryRun;
        responseBundle.putBoolean(StringDecoder.decode("", ""), isTestResponse);
        // The nested bundle is added only when a schedule exists. It is wrapped in a one-element
        // Bundle array because putParcelableArray takes an array.
        if (responseData.schedule != null) {
            Bundle rewardBundle = new Bundle();
            rewardBundle.putInt(StringDecoder.decode("", ""), responseData.schedule.version);
            rewardBundle.putString(StringDecoder.decode("", ""), responseData.schedule.label);
            Bundle[] rewardBundles = {rewardBundle};
            responseBundle.putParcelableArray(StringDecoder.decode("", ""), rewardBundles);
        }
        signals.putBundle(StringDecoder.decode("", ""), responseBundle);
        // The rebuilt params and the signals bundle go to the subclass, whose future becomes the
        // result of loadAd.
        return createFuture(newAdResponseParams, signals);
    }

    public abstract ExecutableFuture<AdT> createFuture(AdResponseParams adResponseParams, Bundle serverParameters);
}
