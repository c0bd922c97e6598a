/*
 * Loads an ad of type AdT as a future. canLoad checks that a remote callback source and a named
 * adapter profile exist. loadAd wires an AdRenderer to a fresh result future and callback holder,
 * then builds a task run on the scheduler and executor whose outcome is chained into that same
 * future.
 */
package ads.core;

import config.AdRenderer;

public final class AdLoader7<AdT> implements AdLoader6<AdT> {
    public final AdExecutor executor;
    public final IRemoteCallback adapterSource;
    public final ListeningExecutorService scheduler;
    public final ConfigHolder2 listener;

    public AdLoader7(AdExecutor adExecutor, ListeningExecutorService listeningExecutorService, IRemoteCallback iRemoteCallback, ConfigHolder2 configHolder2) {
        this.executor = adExecutor;
        this.scheduler = listeningExecutorService;
        this.adapterSource = iRemoteCallback;
        this.listener = configHolder2;
    }

    /**
     * Returns true only when adapterSource, remoteConfig2.profile and its adapterName are all
     * non-null; componentPair is not consulted.
     */
    @Override
    public final boolean canLoad(ComponentPair componentPair, RemoteConfig2 remoteConfig2) {
        ProfileInfo profileInfo;
        return (this.adapterSource == null || (profileInfo = remoteConfig2.profile) == null || profileInfo.adapterName == null) ? false : true;
    }

    @Override
    public final ExecutableFuture<AdT> loadAd(ComponentPair componentPair, RemoteConfig2 remoteConfig2) {
        ExecutableFuture<AdT> build;
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 resultFuture = new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
        com.google.android.gms.internal.ads.u3007u300780O_2 callbackHolder = new com.google.android.gms.internal.ads.u3007u300780O_2();
        AdRenderer adRenderer = new AdRenderer(this, resultFuture, componentPair, remoteConfig2, callbackHolder);
        // The renderer is stored while holding the holder's own lock, before the task that uses
        // the holder is built.
        synchronized (callbackHolder) {
            callbackHolder.〇8〇0 = adRenderer;
        }
        // Dereferences profile.settings and profile.adapterName, so call this only after canLoad
        // returned true; a null profile throws NullPointerException here.
        build = AdCallable.create(new androidx.appcompat.widget.o0o8u3007_2(this, new com.google.android.gms.internal.ads.u300788O8008u3007_2(callbackHolder, remoteConfig2.profile.settings, remoteConfig2.profile.adapterName)), this.scheduler, com.google.android.gms.internal.ads.o00OO8O_2.〇OO〇〇〇0, this.executor).withPolicy(com.google.android.gms.internal.ads.o00OO8O_2.〇0oo0〇o).chainTo(resultFuture).build();
        return build;
    }
}
