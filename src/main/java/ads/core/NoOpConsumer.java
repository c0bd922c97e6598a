/*
 * A listener that casts each event to EventData and otherwise ignores it.
 */
package ads.core;

public final class NoOpConsumer implements Listener {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void onEvent(Object event) {
        EventData eventData = (EventData) event;
    }
}
