package ads.core;

import ads.webview.AdViewHolder;
import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsFactory implements Factory<SignalsGenerator> {
    public final Provider2<Context> contextProvider;
    public final Provider2<ClientConfig> configProvider;
    public final Provider2<ClickUrlHelper2> urlHelperProvider;
    public final Provider2<AdConfigParcel> sdkProvider;
    public final Provider2<AdViewHolder> attributionProvider;
    public final Provider2<com.google.android.gms.internal.ads.u3007o08o_2> adsProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<AdResponseParams> listenerProvider;
    public final Provider2<ModuleComponents> messengerProvider;
    public final Provider2<EventQueue> queueProvider;
    public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider2<RequestFactory2> clockProvider;
    public final Provider2<StatusCallback> timerProvider;
    public final Provider2<MessageDispatcher3> storageProvider;
    public final Provider2<TaskDatabaseHelper> loggerProvider;
    public final Provider2<ResultHolder2> timeProvider;

    public SignalsFactory(Provider2<Context> contextProvider, Provider2<ClientConfig> configProvider,
            Provider2<ClickUrlHelper2> urlHelperProvider, Provider2<AdConfigParcel> sdkProvider,
            Provider2<AdViewHolder> attributionProvider,
            Provider2<com.google.android.gms.internal.ads.u3007o08o_2> adsProvider,
            Provider2<Executor> executorProvider, Provider2<AdResponseParams> listenerProvider,
            Provider2<ModuleComponents> messengerProvider, Provider2<EventQueue> queueProvider,
            Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<RequestFactory2> clockProvider,
            Provider2<StatusCallback> timerProvider, Provider2<MessageDispatcher3> storageProvider,
            Provider2<TaskDatabaseHelper> loggerProvider, Provider2<ResultHolder2> timeProvider) {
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

    @Override
    public final SignalsGenerator get() {
        Context context = this.contextProvider.get();
        ClientConfig config = this.configProvider.get();
        ClickUrlHelper2 urlHelper = this.urlHelperProvider.get();
        AdConfigParcel sdkConfig = ((FieldSupplier) this.sdkProvider).supply();
        AdViewHolder viewHolder = TaggedDispatcher2.createComponent();
        com.google.android.gms.internal.ads.u3007o08o_2 ads = this.adsProvider.get();
        BackgroundExecutor executor = ExecutorHolder.background;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
        AdResponseParams responseParams = ((ResponseParamsSupplier) this.listenerProvider).supply();
        ModuleComponents components = this.messengerProvider.get();
        EventQueue queue = this.queueProvider.get();
        ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.get();
        RequestFactory2 requestFactory = this.clockProvider.get();
        StatusCallback statusCallback = this.timerProvider.get();
        MessageDispatcher3 dispatcher = this.storageProvider.get();
        TaskDatabaseHelper databaseHelper = this.loggerProvider.get();
        ResultHolder2 resultHolder = this.timeProvider.get();
        return new SignalsGenerator(context, config, urlHelper, sdkConfig, viewHolder, ads, executor, responseParams,
                components, queue, scheduledExecutor, requestFactory, statusCallback, dispatcher, databaseHelper,
                resultHolder);
    }
}
