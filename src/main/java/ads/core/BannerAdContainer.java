/*
 * Wraps an ad renderer's view in a FrameLayout and answers the ad service calls for it. The
 * constructor builds the container once. Lifecycle calls such as stop, onDestroy and setAdSize
 * pass to the renderer, and identity queries read the response parameters or the renderer's
 * exceptionInfo. Most setters only log a warning and keep nothing. From setValues2 on, methods do
 * nothing or return a constant, apart from getServiceListener. Several methods require the main
 * thread, and the constructor does too through getAdSize.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.util3.AppLog;
import app.strings.XorCodec;

import java.util.Collections;

public final class BannerAdContainer extends AdsServiceStub {
    public final Context context;
    public final ServiceListener listener;
    public final AdResponseParams adConfig;
    public final AdRendererBase adManager;
    public final ViewGroup container;

    public BannerAdContainer(Context context, ServiceListener listener, AdResponseParams adResponseParams, AdRendererBase adRendererBase) {
        this.context = context;
        this.listener = listener;
        this.adConfig = adResponseParams;
        this.adManager = adRendererBase;
        // Each instance gets its own frame, and the renderer's view is added with -1 for both
        // sides. That is MATCH_PARENT, so the view fills the frame.
        ViewGroup viewGroupInstance = new FrameLayout(context);
        viewGroupInstance.removeAllViews();
        viewGroupInstance.addView(adRendererBase.getView(), new ViewGroup.LayoutParams(-1, -1));
        // getAdSize reads context and adManager, so both must be assigned above before this line
        // runs. It also checks for the main thread, so construction off the main thread throws.
        viewGroupInstance.setMinimumHeight(getAdSize().height);
        viewGroupInstance.setMinimumWidth(getAdSize().width);
        this.container = viewGroupInstance;
    }

    @Override
    public final void stop() {
        this.adManager.release();
    }

    @Override
    public final void setConfig(AdStateListener adStateListener) {
        // Only logs a warning; the listener is neither stored nor called.
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final boolean checkRequest(AdRequest adRequest) {
        AppLog.warn(XorCodec.decode("", ""));
        // Rejects every request without looking at it.
        return false;
    }

    @Override
    public final void setEnabled(boolean z) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final CallbackBinder getCallbackBinder() {
        ViewGroup viewGroupInstance = this.container;
        // The holder wraps the frame built in the constructor, not the renderer's own view, so
        // callers receive the sized container.
        return new CallbackHolder<>(viewGroupInstance);
    }

    @Override
    public final StringSource getStringSource() {
        // exceptionInfo may be null here, and it is passed on unchanged.
        return new ResponseInfoSource(this.adManager.exceptionInfo);
    }

    @Override
    public final void onDestroy() {
        // The thread check runs before destroy, so a call off the main thread throws and leaves
        // the renderer untouched.
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.decode("", ""));
        this.adManager.destroy();
    }

    @Override
    public final String getRemoteName() {
        return this.adConfig.adUnitId;
    }

    @Override
    public final void setRemoteEventListener(RemoteEventListener remoteEventListener) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final void setAdServiceListener(AdServiceListener adServiceListener) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final void setRemoteCallback(IRemoteCallback remoteCallback) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final String getSessionId() {
        // Returns null until the renderer has an exceptionInfo; getVersion returns the same name.
        ExceptionInfo exceptionInfo = this.adManager.exceptionInfo;
        if (exceptionInfo != null) {
            return exceptionInfo.name;
        }
        return null;
    }

    @Override
    public final void onStart() {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.decode("", ""));
        this.adManager.pause();
    }

    @Override
    public final void setAdCallback(AdCallback adCallback) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final IVideoController getVideoController() {
        return this.adManager.getAdChoices();
    }

    @Override
    public final void setAdResponseCallback(AdResponseCallback adResponseCallback) {
        // Hand the listener to the relay and let it forward what it holds
        AppEventBridge relay = this.adConfig.extras;
        // With no relay in the response parameters, the callback is dropped without notice. The
        // reference is set before dispatch so that dispatch can forward the new callback.
        if (relay != null) {
            relay.publisherRef.set(adResponseCallback);
            relay.dispatch();
        }
    }

    @Override
    public final String getVersion() {
        ExceptionInfo exceptionInfo = this.adManager.exceptionInfo;
        if (exceptionInfo != null) {
            return exceptionInfo.name;
        }
        return null;
    }

    @Override
    public final Bundle getExtras() {
        AppLog.warn(XorCodec.decode("", ""));
        // A new empty Bundle is made on each call, so values a caller puts in it are not kept.
        return new Bundle();
    }

    @Override
    public final void setServiceProxy(ServiceProxy9 serviceProxy) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    @Override
    public final void onStop() {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.decode("", ""));
        this.adManager.context.listeners.dispatchStart(null);
    }

    @Override
    public final void setAdSize(AdSizeParcel bannerSize) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.decode("", ""));
        AdRendererBase formatInt = this.adManager;
        if (formatInt != null) {
            // The renderer builds its view into this container at the requested size.
            formatInt.createView(this.container, bannerSize);
        }
    }

    @Override
    public final AdSizeParcel getAdSize() {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.decode("", ""));
        // The size is derived from the context and a one-element list holding the renderer's
        // current size.
        return com.google.android.gms.internal.ads.Oo00O88_2.O8〇oO8〇88(this.context,
                Collections.singletonList(this.adManager.getAdSize()));
    }

    @Override
    public final ServiceCallbacks getServiceCallbacks() {
        return this.adConfig.extras.getRemoteListener();
    }

    @Override
    public final void setServiceCallbacks(ServiceCallbacks serviceCallbacks) {
        AppLog.warn(XorCodec.decode("", ""));
    }

    /**
     * From here on, setters and loadAd accept their arguments and do nothing, and unlike the
     * setters above they log no warning.
     */
    @Override
    public final void setValues2(IntParcelable2 values) {
    }

    @Override
    public final void registerResultListener(ResultListener7 resultListener) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void setIntValue(IntParcelable intParcel) {
    }

    @Override
    public final void setTag(String str) {
    }

    @Override
    public final void setFlags(ParcelableFlags flags) {
    }

    @Override
    public final void loadAd(AdRequest adRequest, CallbackInterface2 callback) {
    }

    @Override
    public final void setSettings(ServiceListener serviceListener) {
    }

    @Override
    public final void connect(AdServiceInterface serviceInterface, String str) {
    }

    @Override
    public final boolean isActive() {
        // Always false, whatever state the renderer is in.
        return false;
    }

    @Override
    public final void setCallbackBinder(CallbackBinder callbackBinder) {
    }

    @Override
    public final void setAppId(String str) {
    }

    @Override
    public final void setCallbackInterface(AdCallbackInterface adCallbackInterface) {
    }

    @Override
    public final ServiceListener getServiceListener() {
        // Returns the listener given to the constructor; setSettings does not replace it.
        return this.listener;
    }

    @Override
    public final void setDebugMode(boolean z) {
    }

    @Override
    public final boolean isTestMode() {
        // Always false.
        return false;
    }
}
