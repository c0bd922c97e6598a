/*
 * Assembles an AdsComponent from a shared AppComponent2 and per-ad values. The four-argument
 * constructor builds its providers in dependency order. Context, size and name are wrapped with
 * OptionalValue.of, and a loader and a listener-bridge provider are derived from the config.
 * Signals is built from those, and sink comes last because it takes signals as input. setModule
 * and setDependency can replace signals and sink before build(), which casts each stored field to
 * its target type and passes it, with freshly made helper objects, to the AdsComponent
 * constructor.
 */
package ads.core;

import android.content.Context;

import app.json.JsonConverter;
import app.stub.NoOpRpcBridge;
import ads.overlay.IntentLauncher;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.Oou30078o_2;
import com.google.android.gms.internal.ads.oOo8O_2;
import com.google.android.gms.internal.ads.ou30070u3007OoO_2;

import java.util.concurrent.Executor;

public final class AppComponentBuilder implements ComponentBuilder2 {
    public final AppComponent2 config;
    public Object component;
    public Object context;
    public Object appInfo;
    public Object sessionId;
    public Object provider;
    public Object timer;
    public Object signals;
    public Object sink;

    /**
     * Leaves every field except config null until it is set from outside this constructor.
     */
    public AppComponentBuilder(final AppComponent2 config) {
        this.config = config;
    }

    public AppComponentBuilder(AppComponent2 config, Context context, String name, AdSizeParcel group) {
        this.component = this;
        this.config = config;
        this.context = OptionalValue.of(context);
        this.appInfo = OptionalValue.of(group);
        this.sessionId = OptionalValue.of(name);
        Provider3<StatusCallback> sharpProvider = config.threadPool;
        Provider3 loaderProvider = new ComponentProvider3(sharpProvider, 20);
        Object sentinel = LazyProvider.UNINITIALIZED;
        // Wraps the provider in LazyProvider only when it is not one already, so no provider is
        // wrapped twice; timer, signals and sink use the same guard.
        this.provider = !(loaderProvider instanceof LazyProvider) ? new LazyProvider<>(loaderProvider) : loaderProvider;
        Provider3<SchedulerConfig> fennecProvider = config.loaderHolder;
        // The ad's listener bridge, built on the shared scheduler config.
        Provider3 taskProvider = () -> new AdListenerBridge(fennecProvider.get());
        Provider3 timerProvider = (taskProvider instanceof LazyProvider) ? taskProvider : new LazyProvider<>(taskProvider);
        this.timer = timerProvider;
        Provider3 a = (Provider3) this.context;
        Provider3<Executor> b = config.executor;
        Provider3<oOo8O_2> c = config.bufferHolder;
        Provider3 d = (Provider3) this.provider;
        ProviderSwitch f = Defaults6.DEFAULT_FLAGS;
        Provider3 signalProvider = new ListenerProviderFactory(a, b, c, d, timerProvider, f, 9);
        Provider3 signalsProvider = (signalProvider instanceof LazyProvider) ? signalProvider : new LazyProvider<>(signalProvider);
        this.signals = signalsProvider;
        Provider3 a2 = (Provider3) this.context;
        Provider3 b2 = (Provider3) this.appInfo;
        Provider3 c2 = (Provider3) this.sessionId;
        Provider3 d2 = (Provider3) this.provider;
        Provider3 e2 = (Provider3) this.timer;
        // Reads the fields rather than the locals, so sink sees the wrapped context, app info,
        // session id, loader and timer assigned above; signalsProvider is passed directly because
        // this.signals holds that same object.
        Provider3 sinkProvider = new ListenerProviderFactory(a2, b2, c2, signalsProvider, d2, e2, 3);
        this.sink = !(sinkProvider instanceof LazyProvider) ? new LazyProvider<>(sinkProvider) : sinkProvider;
    }

    @Override
    public IxroLinFactory build() {
        // Each cast needs the field to hold that type or null; otherwise a ClassCastException ends
        // build() before any AdsComponent is made.
        O8oOou3007u3007O_2.〇O((AdSession) this.component, AdSession.class);
        O8oOou3007u3007O_2.〇O((AdConfig3) this.context, AdConfig3.class);
        O8oOou3007u3007O_2.〇O((TaggedDispatcher) this.appInfo, TaggedDispatcher.class);
        O8oOou3007u3007O_2.〇O((TaskWrapper) this.sessionId, TaskWrapper.class);
        O8oOou3007u3007O_2.〇O((CacheLoaderSpec) this.provider, CacheLoaderSpec.class);
        O8oOou3007u3007O_2.〇O((TaskWrapper2) this.timer, TaskWrapper2.class);
        return new AdsComponent(this.config, (CacheLoaderSpec) this.provider, (TaskWrapper2) this.timer,
                new NoOpRpcBridge(3), new IntentLauncher(4), new ou30070u3007OoO_2(2), new JsonConverter(4),
                (AdSession) this.component, (AdConfig3) this.context, new SlotToken(2),
                (TaggedDispatcher) this.appInfo, (TaskWrapper) this.sessionId, null, (EmptyHolder3) this.signals,
                (Oou30078o_2) this.sink);
    }

    @Override
    public ComponentBuilder2 setModule(final EmptyHolder3 module) {
        // Replaces the signals provider set by the constructor, and only takes effect if it is
        // called before build().
        this.signals = module;
        return this;
    }

    @Override
    public ComponentBuilder2 setDependency(final Oou30078o_2 dependency) {
        this.sink = dependency;
        return this;
    }
}
