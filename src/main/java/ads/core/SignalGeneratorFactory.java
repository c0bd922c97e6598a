/*
 * Loads a PlaybackController as an asynchronous chain. canLoad accepts a config only when its
 * profile and that profile's source are both non-null. loadAd starts from o0o8〇(null), chains an
 * o0_2 step built from this factory, the config, the component and a fresh Api19Compat holder onto
 * the executor, and then attaches TypedRunnable(holder, 2) to the resulting future. The enabled
 * flag is read once, at construction.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalGeneratorFactory implements AdLoader6<PlaybackController> {
    public final Context appContext;
    public final AdResponseParams settings;
    public final IxroLinFactory2 clock;
    public final Executor executor;
    public final AdConfigParcel cache;
    public final SignalSource signalTracker;
    public final boolean enabled;
    public final FlagState timer;

    public SignalGeneratorFactory(Context context,
                           AdConfigParcel cache,
                           AdResponseParams settings,
                           Executor executor,
                           IxroLinFactory2 clock,
                           SignalSource signalTracker,
                           FlagState timer){
        appContext = context;
        this.settings = settings;
        this.clock = clock;
        this.executor = executor;
        this.cache = cache;
        this.signalTracker = signalTracker;
        this.timer = timer;
        Flag<Boolean> flag = AdFlags.signalsEnabled;
        // Read only here, so a later flag change does not reach an existing instance.
        enabled = FlagStore.instance.reader.read(flag).booleanValue();
    }

    @Override
    public boolean canLoad(ComponentPair component, RemoteConfig2 result) {
        // Returns false when either profile or profile.source is null.
        return result.profile != null && result.profile.source != null;
    }


    @Override
    public ExecutableFuture<PlaybackController> loadAd(ComponentPair component, RemoteConfig2 config) {
        // The same holder object goes to both the chain step and the TypedRunnable listener, which
        // links the two.
        Api19Compat holder = new Api19Compat();
        // The returned chain is cast to Oou3007O0O008_2 so that 〇Ooo can register the listener on
        // the same executor, so 〇8〇0 must return that type.
        ExecutableFuture<PlaybackController> chain = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(
            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null),
            new com.google.android.gms.internal.ads.o0_2<>(this, config,
              component, holder), executor);
        ((com.google.android.gms.internal.ads.Oou3007O0O008_2) chain).〇Ooo(new TypedRunnable(holder, 2), executor);
        return chain;
    }

}
