/*
 * A shared stateless instance. onEvent casts the event to ListenerEvent, fails with
 * ClassCastException for any other type, and does nothing more.
 */
package ads.core;

/** The action run on an overlay's listener set when the overlay reports a result: each listener is only type-checked. */
public final class ResultConsumer implements Listener {
    public static final ResultConsumer INSTANCE = new ResultConsumer();

    @Override
    public void onEvent(Object event) {
        ListenerEvent listener = (ListenerEvent) event;
    }
}
