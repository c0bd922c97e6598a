package ads.core;

public final class ForwardingListener2 implements EventListener {
    public final ValueHandler delegate;

    @Override // ads.core.EventListener
    public final void onEvent(Event event) {
        this.delegate.handle(event.value);
    }

    public ForwardingListener2(ValueHandler valueHandler) {
        this.delegate = valueHandler;
    }
}
