/*
 * Stores nine providers and builds a fresh SdkInitManager on every get, pulling one value from
 * each provider and passing them to the constructor. Because each provider's get runs on every
 * call, whether the manager's parts are shared between managers depends on the providers
 * themselves.
 */
package ads.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// Builds the SDK's init manager from the root component's providers.
public final class EventRouter implements TypedCallback<SdkInitManager> {
    public final Provider3<Executor> lightweightExecutor;
    public final Provider3<Context> context;
    public final Provider3<WeakReference<Context>> weakContext;
    public final Provider3<Executor> backgroundExecutor;
    public final Provider3<AdapterFactory> settings;
    public final Provider3<ScheduledExecutorService> scheduler;
    public final Provider3<EventBatch2> flagRefresher;
    public final Provider3<AdConfigParcel> configSnapshot;
    public final Provider3<ListenerBroadcaster> signalCollector;
    public final int kind;

    /**
     * The parameters are raw Provider3 types, so a provider of the wrong type is caught only when
     * get casts its value for SdkInitManager's constructor, with a ClassCastException.
     */
    public EventRouter(Provider3 lightweightExecutor, Provider3 context, Provider3 weakContext,
            Provider3 backgroundExecutor, Provider3 settings, Provider3 scheduler,
            Provider3 flagRefresher, Provider3 configSnapshot, Provider3 signalCollector, int kind) {
        this.lightweightExecutor = lightweightExecutor;
        this.context = context;
        this.weakContext = weakContext;
        this.backgroundExecutor = backgroundExecutor;
        this.settings = settings;
        this.scheduler = scheduler;
        this.flagRefresher = flagRefresher;
        this.configSnapshot = configSnapshot;
        this.signalCollector = signalCollector;
        this.kind = kind;
    }

    @Override
    public final SdkInitManager get() {
        // The argument order must match SdkInitManager's constructor; the providers are asked left
        // to right in this order on every call.
        return new SdkInitManager(this.lightweightExecutor.get(), this.context.get(), this.weakContext.get(),
                this.backgroundExecutor.get(), this.settings.get(), this.scheduler.get(),
                this.flagRefresher.get(), this.configSnapshot.get(), this.signalCollector.get());
    }
}
