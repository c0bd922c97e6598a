/*
 * Loads a value of type ou3007ooou3007u3007u3007_2 asynchronously, but only when a remote config
 * carries a profile value. canLoad checks for that value, and loadAd chains a task onto a starting
 * future and attaches a completion listener, both running on the injected executor. All
 * collaborators are fixed at construction, and the signal flag is read only once, in the
 * constructor, into enabled.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AsyncSignalProvider3 implements AdLoader6<com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2> {

    public final Context context;
    public final AdConfigParcel config;
    public final AdResponseParams params;
    public final Executor executor;
    public final SignalSource source;
    public final AbstractProviderFactory factory;
    public final boolean enabled;
    public final FlagState flagState;

    public AsyncSignalProvider3(Context context,
                         AdConfigParcel config,
                         AdResponseParams params,
                         Executor executor,
                         AbstractProviderFactory factory,
                         SignalSource source,
                         FlagState flagState) {
        this.context = context;
        this.params = params;
        this.factory = factory;
        this.executor = executor;
        this.config = config;
        this.source = source;
        this.flagState = flagState;
        Flag<Boolean> flag = ConfigFlags.signalFlag;
        // Read once here, so later changes to ConfigFlags.signalFlag are not seen by this
        // instance.
        this.enabled = FlagProvider.instance.flagReader.read(flag).booleanValue();
    }


    @Override
    public final boolean canLoad(ComponentPair componentPair, RemoteConfig2 remoteConfig2) {
        ProfileInfo profile = remoteConfig2.profile;
        // True only when both remoteConfig2.profile and its value are non-null; a missing profile
        // makes this loader decline.
        return profile != null && profile.value != null;
    }

    @Override
    public final ExecutableFuture<com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2> loadAd(ComponentPair componentPair, RemoteConfig2 remoteConfig2) {
        // The same result object goes to both the chained o0_2 task and the TypedRunnable
        // listener, so it must exist before either is built.
        Api19Compat result = new Api19Compat();

        ExecutableFuture<Object> presentAd = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);
        Executor executor = this.executor;
        ExecutableFuture next2 = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(presentAd,
                new com.google.android.gms.internal.ads.o0_2<>(this, remoteConfig2, componentPair, result), executor);

        TypedRunnable listenerPair = new TypedRunnable(result, 1);

        Executor executor3 = this.executor;
        ((com.google.android.gms.internal.ads.Oou3007O0O008_2) next2).〇Ooo(listenerPair, executor3);
        return next2;
    }
}
