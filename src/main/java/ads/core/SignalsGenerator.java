/*
 * An immutable parameter object that holds the sixteen collaborators an ad page is built with. It
 * has no behavior: the constructor stores each argument in the matching field, and users read the
 * public final fields directly. Many parameters have broad types. A ScheduledExecutorService also
 * fits the plain Executor slot, so a reordered constructor call can compile and still wire in the
 * wrong object.
 */
package ads.core;

import android.content.Context;

import ads.registry.ComponentBundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What the ad page of a request is made with: the app context and client config, the click-string
 * helper, the SDK's version parcel and shared components, the ad logger, the background executor,
 * the request's parameters, the registrar of the page's gmsg handlers ({@link ModuleComponents}),
 * the event queue, the scheduler, and the request factory, status callback, dispatcher, database
 * helper and result holder the page's handlers report through.
 */
public final class SignalsGenerator {
    public final Context context;
    public final ClientConfig config;
    public final ClickUrlHelper2 urlHelper;
    public final AdConfigParcel sdkConfig;
    public final ComponentBundle components;
    /**
     * It holds the ad logger, the same type that SignalLogListener uses as its logger.
     */
    public final com.google.android.gms.internal.ads.u3007o08o_2 ads;
    /**
     * This is the plain background executor; the scheduled executor is kept separately in
     * scheduledExecutor.
     */
    public final Executor executor;
    /**
     * These are the request's parameters that the page is built for.
     */
    public final AdResponseParams responseParams;
    public final ModuleComponents moduleComponents;
    public final EventQueue queue;
    /**
     * This is a separate scheduler; keep it distinct from executor when you change the
     * constructor's argument order.
     */
    public final ScheduledExecutorService scheduledExecutor;
    public final RequestFactory2 requestFactory;
    public final StatusCallback statusCallback;
    public final MessageDispatcher3 dispatcher;
    public final TaskDatabaseHelper databaseHelper;
    public final ResultHolder2 resultHolder;

    /**
     * The sixteen arguments are stored without checks, so nulls go straight into the fields.
     */
    public SignalsGenerator(Context context, ClientConfig config, ClickUrlHelper2 urlHelper, AdConfigParcel sdkConfig,
            ComponentBundle components, com.google.android.gms.internal.ads.u3007o08o_2 ads, Executor executor,
            AdResponseParams responseParams, ModuleComponents moduleComponents, EventQueue queue,
            ScheduledExecutorService scheduledExecutor, RequestFactory2 requestFactory, StatusCallback statusCallback,
            MessageDispatcher3 dispatcher, TaskDatabaseHelper databaseHelper, ResultHolder2 resultHolder) {
        // Assignments follow the parameter order one to one, with no copying or wrapping.
        this.context = context;
        this.config = config;
        this.urlHelper = urlHelper;
        this.sdkConfig = sdkConfig;
        this.components = components;
        this.ads = ads;
        this.executor = executor;
        this.responseParams = responseParams;
        this.moduleComponents = moduleComponents;
        this.queue = queue;
        this.scheduledExecutor = scheduledExecutor;
        this.requestFactory = requestFactory;
        this.statusCallback = statusCallback;
        this.dispatcher = dispatcher;
        this.databaseHelper = databaseHelper;
        this.resultHolder = resultHolder;
    }
}
