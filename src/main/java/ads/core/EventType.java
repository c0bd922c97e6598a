/*
 * A one-value enum that also serves as a listener: delivering READY to a record sets its enabled
 * flag to true.
 */
package ads.core;

/**
 * The events an EventBroadcaster sends to its records; READY turns each record on.
 */
public enum EventType implements Listener<ParsedRecord> {
    READY;

    @Override
    public void onEvent(ParsedRecord record) {
        record.enabled = true;
    }
}
