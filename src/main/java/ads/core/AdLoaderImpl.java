/*
 * Forwards ad events through a base forwarder built from ten collaborators. It keeps its own
 * reference to the result callbacks so that initialization can hand onResult to them.
 */
package ads.core;

public final class AdLoaderImpl extends AdEventForwarder {
    public final ResultCallbacks resultCallbacks;

    public AdLoaderImpl(InitCallbacks ctx,
                        LoadCallbacks loader,
                        AdSource2 request,
                        ClickCallbacks uiThreadExecutor,
                        ActionBroadcaster errorCb,
                        EventReporter executor,
                        ListenerDispatcher2 reporter,
                        com.google.android.gms.internal.ads.OO08oo00u3007_2 client,
                        ResultCallbacks resultCallbacks,
                        TimedFutureTask completed) {
        super(ctx, loader, request, uiThreadExecutor, errorCb,
                executor, reporter, client, resultCallbacks, completed);
        this.resultCallbacks = resultCallbacks;
    }

    @Override
    public final void onInit() {
        // The callbacks object is the same one passed to the superclass, so the base and this
        // subclass act on one shared set.
        resultCallbacks.dispatch(ResultListener::onResult);
    }
}
