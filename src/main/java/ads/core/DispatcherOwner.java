package ads.core;

/** Something whose failures are posted to listeners through its {@link HandlerDispatcher}. */
public class DispatcherOwner {
    public final HandlerDispatcher dispatcher;

    public DispatcherOwner(HandlerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
