package ads.core;

/** Owns a SyncState2. */
public interface SyncOwner {
}
