/*
 * Three callbacks: a structured event, a text message and a parcelable error.
 */
package ads.core;

/** Receives what an event relay passes on: events, messages and errors. */
public interface RelayListener {
    void onEvent(EventData event);

    void onMessage(String message);

    void onError(ParcelableInfo error);
}
