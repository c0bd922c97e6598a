// Stand-in for an obfuscated class of the ads SDK: the initializer of mediation adapters. It holds
// what initialization needs: the app context (〇8〇0), ad config, adapter factory (〇oO00O), adapter
// creator (o8o0), config store, SDK init manager, analytics bridge, remote config store, sensor
// state manager (〇O8O00oo〇) and a context holder (〇o08o). It is the SDK's settings binder
// (ads.core.PageBinderStub) that the ads client hands out: it starts the SDK once, keeps the app's
// volume and mute state in the SDK's VolumeState, reports the SDK version and the adapters' states.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.core.CallbackBinder;
import ads.core.ExecutorHolder;
import ads.core.FlagService;
import ads.core.IndexedActionRunnable;
import ads.core.IntPair;
import ads.core.ItemsBinder;
import ads.core.PageBinderStub;
import ads.core.ParcelableOption;
import ads.core.SdkInitManager;
import ads.webview.SignalServices;
import app.util3.VolumeState;

public class o080u30078O0o_2 extends PageBinderStub {
    public final Context 〇8〇0;
    public final Object adConfig;
    public final ads.core.AdapterCreator o8o0;
    public final ads.core.AdapterFactory 〇oO00O;
    public final Object configStore;
    public final Object initManager;
    public final O80_2 analytics;
    public final Object remoteConfigStore;
    public final Object 〇O8O00oo〇;
    public final ads.core.ContextHolder2 〇o08o;

    public o080u30078O0o_2(Context context, Object adConfig, Object adapterFactory, Object adapterCreator, Object configStore, Object initManager, O80_2 analytics, Object remoteConfigStore, Object sensorStateManager, Object contextHolder) {
        this.〇8〇0 = context;
        this.adConfig = adConfig;
        this.〇oO00O = (ads.core.AdapterFactory) adapterFactory;
        this.o8o0 = (ads.core.AdapterCreator) adapterCreator;
        this.configStore = configStore;
        this.initManager = initManager;
        this.analytics = analytics;
        this.remoteConfigStore = remoteConfigStore;
        this.〇O8O00oo〇 = sensorStateManager;
        this.〇o08o = (ads.core.ContextHolder2) contextHolder;
    }

    private final AtomicBoolean started = new AtomicBoolean();

    /**
     * Starts the SDK once: the init manager starts its initialization and the cached settings are
     * checked against the app on the SDK's executor.
     */
    @Override
    public void onCompleted() {
        if (started.compareAndSet(false, true)) {
            ((SdkInitManager) initManager).startInit();
            ExecutorHolder.executor.execute(new IndexedActionRunnable(this, 0));
        }
    }

    /** The app's volume for ads (0..1). */
    @Override
    public void onFloatResult(float value) {
        VolumeState state = SignalServices.instance.fileHelper;
        synchronized (state) {
            state.volume = value;
        }
    }

    @Override
    public float getFloatValue() {
        return SignalServices.instance.fileHelper.getVolume();
    }

    /** Whether the app mutes its ads. */
    @Override
    public void onBooleanResult(boolean value) {
        VolumeState state = SignalServices.instance.fileHelper;
        synchronized (state) {
            state.muted = value;
        }
    }

    @Override
    public boolean isReady() {
        return SignalServices.instance.fileHelper.isMuted();
    }

    /** The SDK version, once the SDK knows it. */
    @Override
    public String getStringValue() {
        OO0O_2.Version version = SignalServices.instance.cacheProvider.Oo0;
        return version != null ? version.〇8〇0 : null;
    }

    /** The state of each adapter the init manager initialized. */
    @Override
    public List<ParcelableOption> getEntryList() {
        return ((SdkInitManager) initManager).getEntrySnapshot();
    }

    @Override
    public void onStringResult(String string) {
    }

    @Override
    public void onLibraryResult(Ou3007oO_2 result) {
    }

    @Override
    public void onPayload(ItemsBinder payload) {
    }

    @Override
    public void onBinderResult(CallbackBinder binder, String name) {
    }

    @Override
    public void onNamedBinder(String name, CallbackBinder binder) {
    }

    @Override
    public void onData(FlagService data) {
    }

    @Override
    public void onIntPair(List<IntPair> pairs) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onDestroyed() {
    }
}
