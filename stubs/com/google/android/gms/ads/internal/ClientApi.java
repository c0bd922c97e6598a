// Stand-in for com.google.android.gms.ads.internal.ClientApi (Google Mobile Ads SDK, not served): the
// client API that hands out the SDK's loader builders, managers and helpers in the app's own process.
// ads.core.AdsClientStub answers it over a binder. It builds what the SDK's object graph here can build
// (the native ad loader builder, the ad overlay); the managers of the other formats are not among the
// SDK's sources here, so for them it answers null and the caller (ads.core.AbstractTaskCallable) falls back
// to its local stand-in.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.content.Context;

import ads.core.AdOverlayCallback;
import ads.core.AdServiceCallback;
import ads.core.AdSizeParcel;
import ads.core.AdsCallbackInterface;
import ads.core.AdsClientStub;
import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import ads.core.FlagService;
import ads.core.IAdsService;
import ads.core.RemoteService;
import ads.core.RequestBuilder2;
import ads.core.ResultCallback4;
import ads.core.ServiceCallback4;
import ads.overlay.AdOverlayActivity;

import com.google.android.gms.internal.ads.oOo8O_2;

public class ClientApi extends AdsClientStub {

    /** The builder of a native ad loader for {@code adUnit}, made from the SDK's object graph. */
    @Override
    public ServiceCallback4 createAdapterCallback(CallbackBinder contextBinder, String adUnit, FlagService adapterCreator, int version) {
        Context context = (Context) CallbackHolder.get(contextBinder);
        return new RequestBuilder2(oOo8O_2.Oo0(context, adapterCreator, version), context, adUnit);
    }

    /** The overlay that shows a full-screen ad in {@code activityBinder}'s activity. */
    @Override
    public AdOverlayCallback createOverlayCallback(CallbackBinder activityBinder) {
        Activity activity = (Activity) CallbackHolder.get(activityBinder);
        return activity == null ? null : new AdOverlayActivity(activity);
    }

    @Override
    public AdsCallbackInterface createAdsCallbacks(CallbackBinder contextBinder, int version) {
        return null;
    }

    @Override
    public IAdsService createAdsService(CallbackBinder primaryLayout, CallbackBinder secondaryLayout) {
        return null;
    }

    @Override
    public AdServiceCallback createServiceCallback(CallbackBinder contextBinder, FlagService adapterCreator, int version) {
        return null;
    }

    @Override
    public RemoteService createBannerService(CallbackBinder contextBinder, AdSizeParcel adSize, String adUnit, FlagService adapterCreator, int version) {
        return null;
    }

    @Override
    public RemoteService createInterstitialService(CallbackBinder contextBinder, AdSizeParcel adSize, String adUnit, FlagService adapterCreator, int version) {
        return null;
    }

    @Override
    public ResultCallback4 createRewardedService(CallbackBinder contextBinder, FlagService adapterCreator, int version) {
        return null;
    }

    @Override
    public RemoteService createFluidService(CallbackBinder contextBinder, AdSizeParcel adSize, String adUnit, FlagService adapterCreator, int version) {
        return null;
    }

    @Override
    public RemoteService createSearchService(CallbackBinder contextBinder, AdSizeParcel adSize, String adUnit, int version) {
        return null;
    }
}
