package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import binder.BinderHandle;
import binder.ObjectBinderHandle;
import layout.ViewLayouts;
import app.util3.AppLog;
import app.strings.XorCodec;

import java.util.Collections;

public final class BannerAdContainer extends AdManagerBase {
    public final Context context;
    public final AdEventListener listener;
    public final AdResponseParams adConfig;
    public final AdRendererBase adManager;
    public final ViewGroup container;

    public BannerAdContainer(Context context, AdEventListener listener, AdResponseParams adResponseParams, AdRendererBase adRendererBase) {
        this.context = context;
        this.listener = listener;
        this.adConfig = adResponseParams;
        this.adManager = adRendererBase;
        ViewGroup viewGroupInstance = new FrameLayout(context);
        viewGroupInstance.removeAllViews();
        viewGroupInstance.addView(((ViewBackedAd) adRendererBase).view, ViewLayouts.INSTANCE.defaults.fillParent());
        viewGroupInstance.setMinimumHeight(getAdSize().height);
        viewGroupInstance.setMinimumWidth(getAdSize().width);
        this.container = viewGroupInstance;
    }

    @Override
    public final void release() {
        this.adManager.release();
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final boolean shouldHandleRequest(AdRequestData adRequestData) {
        AppLog.warn(XorCodec.decode("", ""));
        return false;
    }

    @Override
    public final void onFocusChanged(boolean z) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final BinderHandle getCallbackBinder() {
        ViewGroup viewGroupInstance = this.container;
        return new ObjectBinderHandle<>(viewGroupInstance);
    }

    @Override
    public final AdInfo getAdInfo() {
        return this.adManager.exceptionInfo;
    }

    @Override
    public final void destroy() {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o0〇o0(XorCodec.decode("", ""));
        this.adManager.destroy();
    }

    @Override
    public final String getAdUnitId() {
        return this.adConfig.adUnitId;
    }

    @Override
    public final void setEventCallback(EventCallback eventCallback) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final void setStatusCallback(StatusCallback statusCallback) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final void setLoadCallback(LoadCallback loadCallback) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final String getAdapterName() {
        AdExceptionInfo exceptionInfo = this.adManager.exceptionInfo;
        if (exceptionInfo != null) {
            return exceptionInfo.adapter;
        }
        return null;
    }

    @Override
    public final void pause() {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o0〇o0(XorCodec.decode("", ""));
        this.adManager.format.onPause(null);
    }

    @Override
    public final void setAdCallback(AdCallback adCallback) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final VideoControls getVideoController() {
        return this.adManager.getAdChoices();
    }

    @Override
    public final void setRemoteListener(RemoteListener remoteListener) {
        // Hand the listener to the relay and let it forward what it holds
        ListenerRelay relay = this.adConfig.relay;
        if (relay != null) {
            relay.listener.set(remoteListener);
            relay.active.set(true);
            relay.dispatch();
        }
    }

    @Override
    public final String getMediationAdapterName() {
        AdExceptionInfo exceptionInfo = this.adManager.exceptionInfo;
        if (exceptionInfo != null) {
            return exceptionInfo.adapter;
        }
        return null;
    }

    @Override
    public final Bundle getAdMetadata() {
        AppLog.warn(XorCodec.decode("", ""));
        return new Bundle();
    }

    @Override
    public final void setResultCallback(ResultCallback resultCallback) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final void resume() {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o0〇o0(XorCodec.decode("", ""));
        this.adManager.format.onResume(null);
    }

    @Override
    public final void setAdSize(BannerSize bannerSize) {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o0〇o0(XorCodec.decode("", ""));
        AdRendererBase formatInt = this.adManager;
        if (formatInt != null) {
            formatInt.createView(this.container, bannerSize);
        }
    }

    @Override
    public final BannerSize getAdSize() {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o0〇o0(XorCodec.decode("", ""));
        return com.google.android.gms.internal.ads.Oo00O88_2.O8〇oO8〇88(this.context,
                Collections.singletonList(this.adManager.getAdSize()));
    }

    @Override
    public final RemoteListener getRemoteListener() {
        return this.adConfig.remoteListener;
    }

    @Override
    public final void setListener(AdEventListener adEventListener) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final void setIntCallback(IntCallback intCallback) {
    }

    @Override
    public final void setResultListener(ResultListener resultListener) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void setParcelListener(ParcelListener parcelListener) {
    }

    @Override
    public final void setLabel(String str) {
    }

    @Override
    public final void setFlagListener(FlagListener flagListener) {
    }

    @Override
    public final void requestAd(AdRequestData adRequestData, RequestCallback requestCallback) {
    }

    @Override
    public final void setServiceListener(ServiceListener serviceListener) {
    }

    @Override
    public final void setServiceInterface(ServiceInterface serviceInterface, String str) {
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void setCallbackBinder(BinderHandle binderHandle) {
    }

    @Override
    public final void setTrackingId(String str) {
    }

    @Override
    public final void setAdCallbackInterface(AdCallbackInterface adCallbackInterface) {
    }

    @Override
    public final AdEventListener getListener() {
        return this.listener;
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final boolean isTracking() {
        return false;
    }
}
