/*
 * Bundles a module's dependencies (config, context, executor, scheduler, store and others) and
 * uses them to register keyed handlers on an ad WebView. attachInterfaces first runs
 * configureSettings on the WebView itself, then adds a fixed series of handlers from
 * ClickUrlHelper and MessageDispatcher to the wrapped WebView. Whether config holds a
 * mediationAdapter decides both a flag on the WebView's state object and whether a composite
 * AdClickHandler is added. A last handler bound to the WebView's context is added only when the
 * analytics check passes for that context.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ModuleComponents {
    public final AdResponseParams config;
    public final Context context;
    public final Executor executor;
    public final ResultHolder2 logger;
    public final StatusCallback signals;
    public final RequestFactory2 store;
    public final MessageDispatcher3 network;
    public final TaskDatabaseHelper settings;
    public final TaskScheduler scheduler;

    /**
     * Stores each argument as given; none is checked for null.
     */
    public ModuleComponents(AdResponseParams adResponseParams, Executor executor, TaskScheduler taskScheduler, Context context, RequestFactory2 adStore, StatusCallback statusCallback, MessageDispatcher3 messageDispatcher, TaskDatabaseHelper taskDatabaseHelper, ResultHolder2 resultHolder) {
        this.config = adResponseParams;
        this.executor = executor;
        this.scheduler = taskScheduler;
        this.context = context;
        this.store = adStore;
        this.signals = statusCallback;
        this.network = messageDispatcher;
        this.settings = taskDatabaseHelper;
        this.logger = resultHolder;
    }

    /**
     * webView is cast to AdWebViewWrapper, so any other type throws ClassCastException; all
     * registrations after configureSettings go to its wrappedWebView, not to the wrapper.
     */
    public final void attachInterfaces(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView) {
        configureSettings(webView);
        String pageKey = StringTable.StringDecoder.decode("", "");
        ActionHandler<ActivityContextProvider> pageHandler = ClickUrlHelper.pageHandler;
        AdWebViewWrapper wrapper = (AdWebViewWrapper) webView;
        wrapper.wrappedWebView.OO0O(pageKey, pageHandler);
        String eventKey = StringTable.StringDecoder.decode("", "");
        ActionHandler<ActivityContextProvider> eventHandler = ClickUrlHelper.eventHandler;
        wrapper.wrappedWebView.OO0O(eventKey, eventHandler);
        ActionHandler<ActivityContextProvider> indexedHandler = ClickUrlHelper.intentHandler;
        String indexedKey = StringTable.StringDecoder.decode("", "");
        wrapper.wrappedWebView.OO0O(indexedKey, indexedHandler);
        String webViewKey = StringTable.StringDecoder.decode("", "");
        ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> webViewHandler = ClickUrlHelper.webViewHandler;
        wrapper.wrappedWebView.OO0O(webViewKey, webViewHandler);
        String webViewStateKey = StringTable.StringDecoder.decode("", "");
        ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> webViewStateHandler = ClickUrlHelper.webViewStateHandler;
        wrapper.wrappedWebView.OO0O(webViewStateKey, webViewStateHandler);
        String objectKey = StringTable.StringDecoder.decode("", "");
        ActionHandler<Object> objectHandler = ClickUrlHelper.objectHandler;
        wrapper.wrappedWebView.OO0O(objectKey, objectHandler);
        String emptyContextKey = StringTable.StringDecoder.decode("", "");
        // This dispatcher is built with a null argument, unlike the context-bound one added at the
        // end.
        MessageDispatcher emptyContextHandler = new MessageDispatcher((com.google.android.gms.internal.ads.u3007o0_2) null);
        wrapper.wrappedWebView.OO0O(emptyContextKey, emptyContextHandler);
        // The state flag O〇oO is written while holding state.o8o0: true when a mediation adapter
        // is configured, false otherwise, so it is set on every call rather than left at its
        // earlier value.
        if (this.config.mediationAdapter != null) {
            com.google.android.gms.internal.ads.ou3007u3007_2 state = (com.google.android.gms.internal.ads.ou3007u3007_2) wrapper.〇0o0o〇8O〇();
            synchronized (state.o8o0) {
                state.O〇oO = true;
            }
            // The composite handler is created with all five arguments null.
            AdClickHandler compositeHandler = new AdClickHandler(null, null, null, null, null);
            String compositeKey = StringTable.StringDecoder.decode("", "");
            wrapper.wrappedWebView.OO0O(compositeKey, compositeHandler);
        } else {
            com.google.android.gms.internal.ads.ou3007u3007_2 state = (com.google.android.gms.internal.ads.ou3007u3007_2) wrapper.〇0o0o〇8O〇();
            synchronized (state.o8o0) {
                state.O〇oO = false;
            }
        }
        // The context-bound dispatcher is added only when this check returns true for the
        // WebView's context.
        if (ads.webview.SignalServices.instance.analytics.oo0〇OO〇O8(webView.getContext())) {
            MessageDispatcher contextHandler = new MessageDispatcher(webView.getContext());
            String contextKey = StringTable.StringDecoder.decode("", "");
            wrapper.wrappedWebView.OO0O(contextKey, contextHandler);
        }
    }

    /**
     * Registers handlers directly on the given WebView, not a wrapped one. It always adds the
     * wrapper and cache handlers and sets the state flag 〇8〇〇00 under the o8o0 lock; the timeout
     * handler is added only when boolFlag160 is true in FlagStore.
     */
    public static final void configureSettings(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView) {
        webView.OO0O(StringTable.StringDecoder.decode("", ""), ClickUrlHelper.wrapperHandler);
        com.google.android.gms.internal.ads.ou3007u3007_2 state = (com.google.android.gms.internal.ads.ou3007u3007_2) webView.〇0o0o〇8O〇();
        synchronized (state.o8o0) {
            state.〇8〇〇00 = true;
        }
        ConfigValue<Boolean> profileFlag = ConfigFlags.boolFlag160;
        Boolean bool = FlagStore.instance.flags.getValue(profileFlag);
        // If getValue returns null, unboxing here throws NullPointerException.
        if (bool.booleanValue()) {
            webView.OO0O(StringTable.StringDecoder.decode("", ""), ClickUrlHelper.timeoutHandler);
        }
        webView.OO0O(StringTable.StringDecoder.decode("", ""), ClickUrlHelper.cacheHandler);
    }
}
