/*
 * Holds one named property with its origin and creation timestamp. The three-argument constructor
 * sets triggerable to false and the time to live to zero. active starts false and is the only
 * field that can change.
 */
package app.upload;

public final class PropertyRecord {
    public final String name;
    public final String origin;
    public final long creationTimestamp;
    public final long timeToLive;
    public boolean active;
    public final boolean triggerable;

    public PropertyRecord(String name, String origin, long creationTimestamp) {
        this(name, origin, creationTimestamp, false, 0L);
    }

    public PropertyRecord(String name, String origin, long creationTimestamp, boolean triggerable,
            long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        this.active = false;
        this.triggerable = triggerable;
        this.timeToLive = timeToLive;
    }
}
