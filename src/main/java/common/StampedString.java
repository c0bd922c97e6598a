/*
 * Immutable pair of the string and its stamp, both fixed at construction.
 */
package common;

/** A stored string with the time it was stored. */
public final class StampedString {
    public final String value;
    public final long timestamp;

    public StampedString(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
