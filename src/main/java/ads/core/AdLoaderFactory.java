/*
 * Builds a new AdLoader on each get() call. It resolves one value from each provider it uses and
 * takes the executor from the static ExecutorHolder. The constructor only stores providers, so
 * nothing is created until get() runs.
 */
package ads.core;

import app.upload.ConfigSupplier;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdLoaderFactory<AdT> implements TypedCallback<AdLoader<AdT>> {
    public final Provider3<AdLoaderSupplier<AdT>> loaderProvider;
    public final Provider3<ScheduledRequestHandler> signalsSupplier;
    public final Provider3<ConfigSupplier> configProvider;
    public final Provider3<UrlProcessor> adCacheProvider;
    public final Provider3<TaskRegistry> adRequestProvider;
    public final Provider3<EventLog> requestProviderField;
    public final Provider3<Executor> executorField;
    public final Provider3<ScheduledExecutorService> schedulerProvider;
    public final Provider3<MessageDispatcher3> executorProvider;

    /**
     * The parameters arrive in a different order from the fields: the first fills signalsSupplier,
     * the sixth loaderProvider, the seventh executorField and the ninth adRequestProvider. Callers
     * must pass the providers in this parameter order, not the field order.
     */
    public AdLoaderFactory(Provider3<ScheduledRequestHandler> provider, Provider3<EventLog> provider2, Provider3<ConfigSupplier> provider3, Provider3<UrlProcessor> provider4, Provider3<MessageDispatcher3> provider5, Provider3<AdLoaderSupplier<AdT>> provider6, Provider3<Executor> provider7, Provider3<ScheduledExecutorService> provider8, Provider3<TaskRegistry> provider9) {
        this.signalsSupplier = provider;
        this.requestProviderField = provider2;
        this.configProvider = provider3;
        this.adCacheProvider = provider4;
        this.executorProvider = provider5;
        this.loaderProvider = provider6;
        this.executorField = provider7;
        this.schedulerProvider = provider8;
        this.adRequestProvider = provider9;
    }

    @Override
    public final AdLoader<AdT> get() {
        ScheduledRequestHandler scheduledRequestHandler = this.signalsSupplier.get();
        EventLog eventLog = this.requestProviderField.get();
        ConfigSupplier configSupplier = this.configProvider.get();
        UrlProcessor urlProcessor = this.adCacheProvider.get();
        MessageDispatcher3 messageDispatcher3 = this.executorProvider.get();
        AdLoaderSupplier<AdT> adLoaderSupplier = this.loaderProvider.get();
        AdExecutorService executorService = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executorService);
        ScheduledExecutorService scheduledExecutorService = this.schedulerProvider.get();
        TaskRegistry taskRegistry = this.adRequestProvider.get();
        // The arguments follow AdLoader's constructor order, which differs from both the field
        // order and this factory's parameter order.
        return new AdLoader<>(scheduledRequestHandler, eventLog, configSupplier, urlProcessor, messageDispatcher3, adLoaderSupplier, executorService, scheduledExecutorService, taskRegistry);
    }
}
