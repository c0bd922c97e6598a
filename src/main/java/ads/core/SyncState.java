/*
 * Holds a lock object, a volatile state that starts at 1 and a volatile lastUpdated that starts at
 * 0.
 */
package ads.core;

public final class SyncState {

    public final Object lock = new Object();

    public volatile int state = 1;

    public volatile long lastUpdated = 0;
}
