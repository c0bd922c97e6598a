/*
 * Holds everything a native ad render needs in final fields that are set once in the constructor.
 * These are the session, context, flag source, view and web view, token source, native options,
 * signal emitter, container state and executor. It adds no behavior of its own to Renderer.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * Renders a native ad: its session, context, flag source, view and web view, token source, native
 * options, signal emitter, the container state (created on first use) and the executor it works on.
 */
public final class NativeRenderer extends Renderer {
    public final SessionContext session;
    public final Context context;
    public final FlagSource flagSource;
    public final View view;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView;
    public final TokenSource tokenSource;
    public final NativeOptions nativeOptions;
    public final SignalEmitter signalEmitter;
    public final LazyValue containerState;
    public final Executor executor;

    /**
     * Stores its ten arguments exactly as given, with no null checks or copies, so a null argument
     * stays null and views are held by reference.
     */
    public NativeRenderer(SessionContext session, Context context, FlagSource flagSource, View view,
            com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView, TokenSource tokenSource,
            NativeOptions nativeOptions, SignalEmitter signalEmitter, LazyValue containerState, Executor executor) {
        this.session = session;
        this.context = context;
        this.flagSource = flagSource;
        this.view = view;
        this.webView = webView;
        this.tokenSource = tokenSource;
        this.nativeOptions = nativeOptions;
        this.signalEmitter = signalEmitter;
        this.containerState = containerState;
        this.executor = executor;
    }
}
