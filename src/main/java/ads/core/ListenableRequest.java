package ads.core;

/** The component built for one ad request: its listener sets, its result and the pieces callers wire up. */
public interface ListenableRequest {
    ClickCallbacks getClickCallbacks();

    InitCallbacks getInitCallbacks();

    ListenerDispatcher2 getDispatcher();

    AdRequest getResultHolder();

    ForwardingAdapter getAdapter();

    /** The future of the request's outcome, which its listeners are added to. */
    ExecutableFuture getListeners();

    /** The future result of the request. */
    Object getResult();

    Object getRequest();
}
