/*
 * Mutable record of a named entry that starts disabled and inactive, with timestamp 0 and no
 * owner.
 */
package ads.core;

public final class SyncState2 {
    public String name;
    public boolean enabled = false;
    public boolean active = false;
    public long timestamp = 0;
    public ViewabilityState owner = null;

    public SyncState2() {
    }
}
