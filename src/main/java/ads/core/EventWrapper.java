/*
 * Carries one event's info and a kind number; delivering it to a listener passes only the info to
 * onResult, and the kind is never sent.
 */
package ads.core;

/**
 * Hands one ad event (its info) to each listener of a listener set.
 */
public final class EventWrapper implements Listener<ResultCallback9> {
    public final ParcelableInfo event;
    public final int kind;

    public EventWrapper(ParcelableInfo event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void onEvent(ResultCallback9 listener) {
        listener.onResult(this.event);
    }
}
