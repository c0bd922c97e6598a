/*
 * Adapts a ValueHandler to RenderListener by passing each event's value field on to the handler.
 */
package ads.core;

public final class ForwardingListener2 implements RenderListener {
    public final ValueHandler delegate;

    @Override // ads.core.RenderListener
    public final void onEvent(Event event) {
        this.delegate.handle(event.value);
    }

    public ForwardingListener2(ValueHandler valueHandler) {
        this.delegate = valueHandler;
    }
}
