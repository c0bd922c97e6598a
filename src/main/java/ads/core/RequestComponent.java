/*
 * Lets a request graph read its inputs through providers. The three module holders are filled
 * after construction and their providers read them lazily, the remaining provider fields are
 * assigned directly by the owner, and set-valued providers default to empty.
 */
package ads.core;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * The bindings that a native ad request's graph ({@link NativeIxroLin}) reads from the request
 * component above it: the contexts, the ad's configuration, metadata, unit, options and policy,
 * and the listeners that the request's modules contribute. Set contributions start empty; the
 * owner replaces the ones its modules fill and sets the single contributions and sources before it
 * builds the graph.
 */
public final class RequestComponent {
    /** The values the request was created with: its ad unit and the listeners bound to it. */
    public static final class RequestBindings {
        /**
         * Null until the owner fills it; adUnitInfoProvider returns whatever is here at the moment
         * get is called.
         */
        public AdUnitInfo adUnitInfo;
        /**
         * These start empty, so a request with no such listeners yields empty collections rather
         * than null.
         */
        public Collection adEventListeners = Collections.emptySet();
        public Collection responseObservers = Collections.emptySet();
    }

    /** The module that holds the request's ad configuration. */
    public static final class ConfigurationModule {
        public AdConfiguration configuration;
    }

    /** The module that holds the request's native ad options. */
    public static final class NativeOptionsModule {
        public Object options;
    }

    public final Provider3<Context> appContextProvider;
    public final Provider3<Context> contextProvider;
    public final RequestBindings requestBindings = new RequestBindings();
    public final ConfigurationModule configurationModule = new ConfigurationModule();
    public final NativeOptionsModule nativeOptionsModule = new NativeOptionsModule();

    /**
     * These lambdas read the module fields on each get rather than at construction, so assignments
     * made later are still seen; before that they return null.
     */
    public Provider3<AdConfiguration> adConfigurationProvider = () -> configurationModule.configuration;
    public Provider3<AdUnitInfo> adUnitInfoProvider = () -> requestBindings.adUnitInfo;
    /**
     * The cast happens at get time, so options of another type fail with ClassCastException only
     * when read.
     */
    public Provider3<NativeOptions> nativeOptionsProvider = () -> (NativeOptions) nativeOptionsModule.options;
    /**
     * These start null and must be assigned before the graph reads them, or get fails with a
     * NullPointerException.
     */
    public Provider3<EventReporter> adMetadataProvider;
    public Provider3<MediaOptions> mediaOptionsProvider;
    public Provider3<MessageDispatcher3> adPolicyProvider;
    public Provider3<TaskRegistry> responseMetadataProvider;
    public Provider3<String> idProvider;
    public Provider3<TimeSource> timeSourceProvider;
    public Provider3<TrackingConfig> trackingConfigProvider;
    public Provider3<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> actionConfigProvider;
    public Provider3<ResponseObserver> responseObserverProvider;
    public Provider3<com.google.android.gms.internal.ads.u300788O_2> settingsProvider;

    /**
     * Like the ones above, these raw-typed providers are null until assigned.
     */
    public Provider3 auxiliaryAdEventListenerProvider, primaryAdEventListenerProvider,
            secondaryAdEventListenerProvider, tertiaryAdEventListenerProvider;
    public Provider3 impressionListenerProvider, initListenerProvider, secondaryInitListenerProvider;
    public Provider3 taskListenerProvider, secondaryTaskListenerProvider, boundResponseObserverProvider;

    /**
     * Every set provider starts as none(), so a contribution that is never replaced is an empty
     * set.
     */
    public Provider3<Set> actionListenersProvider = none(), adEventListenersProvider = none(),
            secondaryAdEventListenersProvider = none(), tertiaryAdEventListenersProvider = none(),
            adapterListenersProvider = none(), adsLoaderListenersProvider = none(),
            secondaryAdsLoaderListenersProvider = none(), callbackListenersProvider = none(),
            dataListenersProvider = none(), impressionListenersProvider = none(),
            secondaryImpressionListenersProvider = none(), initListenersProvider = none(),
            secondaryInitListenersProvider = none(), overlayListenersProvider = none(),
            paramListenersProvider = none(), renderListenersProvider = none(), requestListenersProvider = none(),
            responseListenersProvider = none(), responseObserversProvider = none(),
            taskListenersProvider = none(), secondaryTaskListenersProvider = none();

    public RequestComponent(Context appContext, Context context) {
        // Both contexts are wrapped in ContextHolder providers at construction; these two are the
        // only providers fixed here.
        this.appContextProvider = new ContextHolder(appContext);
        this.contextProvider = new ContextHolder(context);
    }

    private static Provider3<Set> none() {
        // Each call builds a separate provider whose get returns the shared immutable empty set,
        // so adding to it throws.
        return Collections::emptySet;
    }
}
