/*
 * Builds a SignalsGenerator from sixteen injected providers each time get() is called. The
 * constructor only stores the providers. get() resolves them in constructor-argument order and
 * passes the values positionally. A few values are not taken via Provider3.get(): the SDK config
 * is read from a FieldSupplier's cached value, the view holder comes from a static factory, and
 * the executor is the static ExecutorHolder.background.
 */
package ads.core;

import ads.webview.AdViewHolder;
import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsFactory implements TypedCallback<SignalsGenerator> {
    public final Provider3<Context> contextProvider;
    public final Provider3<ClientConfig> configProvider;
    public final Provider3<ClickUrlHelper2> urlHelperProvider;
    /**
     * get() casts this provider to FieldSupplier, so any other Provider3 implementation fails with
     * ClassCastException.
     */
    public final Provider3<AdConfigParcel> sdkProvider;
    public final Provider3<AdViewHolder> attributionProvider;
    public final Provider3<com.google.android.gms.internal.ads.u3007o08o_2> adsProvider;
    public final Provider3<Executor> executorProvider;
    /**
     * Despite their names, the listener and messenger providers supply AdResponseParams and
     * ModuleComponents.
     */
    public final Provider3<AdResponseParams> listenerProvider;
    public final Provider3<ModuleComponents> messengerProvider;
    public final Provider3<EventQueue> queueProvider;
    public final Provider3<ScheduledExecutorService> scheduledExecutorProvider;
    /**
     * Several field names do not match their types: clockProvider yields a RequestFactory2,
     * timerProvider a StatusCallback, storageProvider a MessageDispatcher3, loggerProvider a
     * TaskDatabaseHelper, and timeProvider a ResultHolder2.
     */
    public final Provider3<RequestFactory2> clockProvider;
    public final Provider3<StatusCallback> timerProvider;
    public final Provider3<MessageDispatcher3> storageProvider;
    public final Provider3<TaskDatabaseHelper> loggerProvider;
    public final Provider3<ResultHolder2> timeProvider;

    /**
     * Nothing is resolved here; all lookups wait for get(), so the construction order of
     * dependencies does not matter.
     */
    public SignalsFactory(Provider3<Context> contextProvider, Provider3<ClientConfig> configProvider,
            Provider3<ClickUrlHelper2> urlHelperProvider, Provider3<AdConfigParcel> sdkProvider,
            Provider3<AdViewHolder> attributionProvider,
            Provider3<com.google.android.gms.internal.ads.u3007o08o_2> adsProvider,
            Provider3<Executor> executorProvider, Provider3<AdResponseParams> listenerProvider,
            Provider3<ModuleComponents> messengerProvider, Provider3<EventQueue> queueProvider,
            Provider3<ScheduledExecutorService> scheduledExecutorProvider, Provider3<RequestFactory2> clockProvider,
            Provider3<StatusCallback> timerProvider, Provider3<MessageDispatcher3> storageProvider,
            Provider3<TaskDatabaseHelper> loggerProvider, Provider3<ResultHolder2> timeProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.urlHelperProvider = urlHelperProvider;
        this.sdkProvider = sdkProvider;
        this.attributionProvider = attributionProvider;
        this.adsProvider = adsProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
        this.messengerProvider = messengerProvider;
        this.queueProvider = queueProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.clockProvider = clockProvider;
        this.timerProvider = timerProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.timeProvider = timeProvider;
    }

    /**
     * Each call resolves every provider afresh. Whether the instances are shared depends on each
     * provider, except the view holder, which is made new on every call, and the executor, which
     * is one static instance.
     */
    @Override
    public final SignalsGenerator get() {
        Context context = this.contextProvider.get();
        ClientConfig config = this.configProvider.get();
        ClickUrlHelper2 urlHelper = this.urlHelperProvider.get();
        // Reads the cached value rather than calling get() on the provider.
        AdConfigParcel sdkConfig = ((FieldSupplier) this.sdkProvider).getCachedValue();
        ads.registry.ComponentBundle viewHolder = TaggedDispatcher2.createComponent();
        com.google.android.gms.internal.ads.u3007o08o_2 ads = this.adsProvider.get();
        BackgroundExecutor executor = ExecutorHolder.background;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
        // The cast through Object makes the runtime type check explicit; a provider yielding
        // another type fails here with ClassCastException.
        AdResponseParams responseParams = (AdResponseParams) (Object) this.listenerProvider.get();
        ModuleComponents components = this.messengerProvider.get();
        EventQueue queue = this.queueProvider.get();
        ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.get();
        RequestFactory2 requestFactory = this.clockProvider.get();
        StatusCallback statusCallback = this.timerProvider.get();
        MessageDispatcher3 dispatcher = this.storageProvider.get();
        TaskDatabaseHelper databaseHelper = this.loggerProvider.get();
        ResultHolder2 resultHolder = this.timeProvider.get();
        // The SignalsGenerator constructor takes its arguments positionally, so several of them
        // share types with neighbouring parameters; reordering locals here must match its
        // parameter order.
        return new SignalsGenerator(context, config, urlHelper, sdkConfig, viewHolder, ads, executor, responseParams,
                components, queue, scheduledExecutor, requestFactory, statusCallback, dispatcher, databaseHelper,
                resultHolder);
    }
}
