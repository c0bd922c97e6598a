/*
 * An immutable value record: the constructor stores its four arguments in public final fields, and
 * nothing here checks or changes them afterwards.
 */
package ads.core;

/** A ping or event report kept while the device is offline: when it was made, for which ad, its body and state. */
public final class OfflinePing {
    public final long timestamp;
    public final String placementId;
    public final String body;
    public final int state;

    public OfflinePing(long timestamp, String placementId, String body, int state) {
        this.timestamp = timestamp;
        this.placementId = placementId;
        this.body = body;
        this.state = state;
    }
}
