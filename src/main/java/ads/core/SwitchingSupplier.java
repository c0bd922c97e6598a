/*
 * Each constructor fixes caseIndex and keeps its first argument and a Provider3. get then pulls a
 * value from the provider and wraps it, returns it unchanged, or returns the context of the stored
 * AdConfig3. Only the default branch reads the stored argument; every other case ignores it.
 */
package ads.core;

import android.content.Context;

import app.stub.NoOpRpcBridge;

/** Supplies a different dependency depending on which constructor created it. */
public final class SwitchingSupplier implements TypedCallback {
    public final int caseIndex;
    public final Object arg;
    public final Provider3 provider;

    public SwitchingSupplier(AdConfig3 adConfig3, Provider3 provider) {
        this.caseIndex = 4;
        this.arg = adConfig3;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                // Case 0 wraps the provided AdapterFactory in a new object on each call.
                AdapterFactory adapterFactory = (AdapterFactory) this.provider.get();
                return new com.google.android.gms.internal.ads.O0Oou3007OO_2(adapterFactory);
            case 1:
                // Cases 1 to 3 pair the provided listener with an executor: case 1 with the main
                // executor, cases 2 and 3 with the secondary one.
                com.google.android.gms.internal.ads.O0u30078_2 analyticsListener = (com.google.android.gms.internal.ads.O0u30078_2) this.provider.get();
                return new ListenerWithExecutor<>(analyticsListener, AdExecutors.mainExecutor);
            case 2:
                PlaybackTracker playbackTracker = (PlaybackTracker) this.provider.get();
                return new ListenerWithExecutor<>(playbackTracker, AdExecutors.secondaryExecutor);
            case 3:
                AdsLifecycleObserver mediationSelector = (AdsLifecycleObserver) this.provider.get();
                return new ListenerWithExecutor<>(mediationSelector, AdExecutors.secondaryExecutor);
            case 5:
                // The client context holds no context of its own; the application context is used.
                return this.provider.get();
            // Reached with caseIndex 4, which only the AdConfig3 constructor sets, so the cast of
            // arg matches the stored type.
            default:
                AdConfig3 adConfig = (AdConfig3) this.arg;
                // The provider is still called here, but its result is discarded; the returned
                // value comes from the config's context field.
                this.provider.get();
                Context context = adConfig.context;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                return context;
        }
    }

    /**
     * The ContextHolder is stored but never read by get, which uses only the provider for case 1.
     */
    public SwitchingSupplier(ContextHolder tabHolder, Provider3 provider) {
        this.caseIndex = 1;
        this.arg = tabHolder;
        this.provider = provider;
    }

    public SwitchingSupplier(MediationAdapterHolder mediationAdapterHolder, Provider3 provider) {
        this.caseIndex = 0;
        this.arg = mediationAdapterHolder;
        this.provider = provider;
    }

    public SwitchingSupplier(NoOpRpcBridge window, Provider3 provider) {
        this.caseIndex = 2;
        this.arg = window;
        this.provider = provider;
    }

    public SwitchingSupplier(ClientContext clientContext, Provider3 provider) {
        this.caseIndex = 5;
        this.arg = clientContext;
        this.provider = provider;
    }

    public SwitchingSupplier(Utf8Decoder metadataResolver, Provider3 provider) {
        this.caseIndex = 3;
        this.arg = metadataResolver;
        this.provider = provider;
    }
}
