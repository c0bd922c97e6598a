/*
 * Stores the root component, the ten module objects in a fixed-order array, and providers that
 * other code assigns or reads by field name. Every set provider starts from none(). Single
 * providers stay null until assigned, so reading one too early fails with NullPointerException.
 */
package ads.core;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * The request-level component that an ad adapter's graph ({@link IxroLinAdapter}) reads from: the
 * context, the request's info, tag and session, the view settings and layout info, and the
 * listeners that the request's modules contribute. It is built by {@link ComponentBuilder} from the
 * root component and the request's modules; set contributions start empty until a module fills
 * them, single contributions are set by the owner.
 */
public final class AppComponent3 {
    /** The request's info and the base listeners it was created with. */
    public static final class RequestContext {
        public RequestInfo requestInfo;
        /**
         * Starts as an immutable empty set, never null; requestInfo stays null until it is set.
         */
        public Collection baseListeners = Collections.emptySet();
    }

    public final AppComponent2 root;
    public final Object[] modules;
    public final Provider3<Context> contextHolder;
    public final Provider3<Context> contextHolderB;
    public final RequestContext requestContext = new RequestContext();

    public Provider3<String> requestTagProvider;
    public Provider3<TaskRegistry> sessionInfoProvider;
    public Provider3<DebugListener> debugListenerProvider;
    public Provider3 viewSettingsProvider, layoutInfoProvider, screenInfoProvider, adFormatProvider, targetingProvider;

    public Provider3 resultListenerPair, resultListenerPairB, loadCallbackPair, readyListenerPair, readyListenerPairB;
    public Provider3 actionCallbackPair, actionCallbackPairB, actionCallbackPairC, actionCallbackPairD;

    public Provider3<Set> appInfo = none(), overlayTracker = none(), adListenerSet = none(), resultListenerSet = none(),
            resultListenerSetB = none(), loadCallbackSet = none(), loadCallbackSetB = none(),
            readyListenerSet = none(), readyListenerSetB = none(), adEventListenerSet = none(),
            taskCallbackSet = none(), actionCallbackSet = none(), actionCallbackSetB = none(),
            actionCallbackSetC = none(), overlayListenerSet = none(), adsListenerSet = none(),
            loadListenerSet = none(), parcelListenerSet = none(), initListenerSet = none();

    public AppComponent3(AppComponent2 root, Object rpcModule, Object intentModule, Object signalModule,
            Object jsonModule, Object dependencyType, Object bindingConfig, Object slotModule, Object componentPair,
            Object presenter, Object callbackSink) {
        this.root = root;
        // The index order is fixed, from rpcModule at 0 to callbackSink at 9, and any code reading
        // modules by index relies on it.
        this.modules = new Object[] {rpcModule, intentModule, signalModule, jsonModule, dependencyType, bindingConfig,
                slotModule, componentPair, presenter, callbackSink};
        this.contextHolder = root.appContext;
        // Both context fields hold the same provider taken from root.appContext.
        this.contextHolderB = root.appContext;
    }

    private static Provider3<Set> none() {
        // Collections.emptySet is immutable, so a module fills a set by replacing the provider,
        // not by adding to the set it returns.
        return Collections::emptySet;
    }
}
