package ads.core;

// The target an ad component's forwarding listener hands its events on to.
public interface ForwardingTarget extends ValueHandler {
}
