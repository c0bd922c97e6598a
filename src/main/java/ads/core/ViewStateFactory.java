/*
 * Each get() asks every provider for its value and passes the results to a new NativeRenderer in
 * constructor order. The container state is the one exception: it is not resolved here but handed
 * over wrapped by LazyProvider.lazy.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

// Builds the renderer of a native ad from its session and the bindings it renders with; the container state is created on first use.
public final class ViewStateFactory implements TypedCallback<NativeRenderer> {
    public final Provider3<SessionContext> session;
    public final Provider3<Context> context;
    public final Provider3<FlagSource> flagSource;
    public final Provider3<View> view;
    public final Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> webView;
    public final Provider3<TokenSource> tokenSource;
    public final Provider3<NativeOptions> nativeOptions;
    public final Provider3<SignalEmitter> signalEmitter;
    /**
     * This is a raw Provider3, unlike the typed fields around it, because get() never calls get()
     * on it; it is only wrapped for the renderer.
     */
    public final Provider3 containerState;
    public final Provider3<Executor> executor;

    /**
     * The parameters are raw, so these assignments are unchecked. A provider of the wrong type
     * only fails with a ClassCastException inside get(), not here.
     */
    public ViewStateFactory(Provider3 session, Provider3 context, Provider3 flagSource, Provider3 view, Provider3 webView,
            Provider3 tokenSource, Provider3 nativeOptions, Provider3 signalEmitter, Provider3 containerState,
            Provider3 executor) {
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

    @Override
    public final NativeRenderer get() {
        // The argument order must match NativeRenderer's constructor. Nothing else ties each
        // provider to its parameter.
        return new NativeRenderer(this.session.get(), this.context.get(), this.flagSource.get(), this.view.get(),
                this.webView.get(), this.tokenSource.get(), this.nativeOptions.get(), this.signalEmitter.get(),
                LazyProvider.lazy(this.containerState), this.executor.get());
    }
}
