/*
 * Abstract adapter base that requires subclasses to supply an ad listener, a reward listener and
 * an init listener.
 */
package ads.core;

public abstract class BaseAdapterWrapper extends AdapterBase {
    public abstract AdListenerWrapper getAdListener();
    public abstract OverlayActivityAction getRewardListener();
    public abstract ForwardingAdapter getInitListener();
}
