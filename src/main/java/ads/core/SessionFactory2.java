/*
 * Builds a new AdSignalRequester on every get call, reading each dependency from its provider at
 * that moment rather than caching it. The listener set is wrapped in a new ConsentBroadcaster for
 * each requester.
 */
package ads.core;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SessionFactory2 implements TypedCallback<AdSignalRequester> {
    public final Provider3<com.google.android.gms.internal.ads.oOo8O_2> settingsProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<AdConfigParcel> sessionProvider;
    public final Provider3<AdResponseParams> configProvider;
    public final Provider3<Executor> executorProvider;
    public final Provider3<String> processNameProvider;
    public final Provider3<SignalSource> eventProvider;
    public final Provider3<SetHolder> listenerProvider;

    public SessionFactory2(Provider3<com.google.android.gms.internal.ads.oOo8O_2> settingsProvider, Provider3<Context> contextProvider,
                           Provider3<AdConfigParcel> sessionProvider, Provider3<AdResponseParams> configProvider,
                           Provider3<Executor> executorProvider, Provider3<String> processNameProvider,
                           Provider3<SignalSource> eventProvider, Provider3<SetHolder> listenerProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.processNameProvider = processNameProvider;
        this.eventProvider = eventProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final AdSignalRequester get() {
        com.google.android.gms.internal.ads.oOo8O_2 settings = settingsProvider.get();
        // The casts through Object compile whatever the provider's declared type is, and a
        // provider that returns another type fails here with ClassCastException.
        Context context = (Context) (Object) contextProvider.get();
        AdConfigParcel adConfig = (AdConfigParcel) (Object) sessionProvider.get();
        AdResponseParams adResponse = (AdResponseParams) (Object) configProvider.get();
        // The executor comes from the static ExecutorHolder.executor and is passed to the helper
        // on the next line before construction.
        TrackingExecutor executor = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
        String processName = processNameProvider.get();
        EventSink signalSource = (EventSink) (Object) eventProvider.get();
        Set<Object> objectSet = (Set<Object>) (Object) listenerProvider.get();
        // The set is wrapped as a raw Set, and each requester gets its own broadcaster over it.
        ConsentBroadcaster setHolder = new ConsentBroadcaster((Set) objectSet);

        return new AdSignalRequester(settings, context, adConfig, adResponse, executor, processName, signalSource, setHolder);
    }
}
