/*
 * Accessors through which callers reach the per-request pieces; the interface itself requires no
 * call order.
 */
package ads.core;

/** The component built for one ad request: its listener sets, its result and the pieces callers wire up. */
public interface ListenableRequest {
    ClickCallbacks getClickCallbacks();

    InitCallbacks getInitCallbacks();

    ListenerDispatcher2 getDispatcher();

    RewardCallbacks getResultHolder();

    ForwardingAdapter getAdapter();

    /** The listeners told of the shown ad's lifecycle. */
    ListenerRegistry4 getListeners();

    /** The future result of the request. */
    Object getResult();

    /**
     * Unlike the other accessors it returns a plain Object, so callers must cast it.
     */
    Object getRequest();

    /** The listeners told of the rewards the ad grants. */
    RewardCallbacks getEvents();

    /** Wires the ad's web views into this request. */
    ViewAttachTracker getTracker();
}
