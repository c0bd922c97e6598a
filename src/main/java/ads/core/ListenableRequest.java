package ads.core;

/** The component built for one ad request: its listener sets, its result and the pieces callers wire up. */
public interface ListenableRequest {
    ClickCallbacks getClickCallbacks();

    InitCallbacks getInitCallbacks();

    ListenerDispatcher2 getDispatcher();

    AdRequest getResultHolder();

    ForwardingAdapter getAdapter();

    /** The future result of the request. */
    Object getResult();

    Object getRequest();
}
