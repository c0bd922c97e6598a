/*
 * Wraps an offline ping so a dispatcher can hand it to SqlWriter as one record.
 */
package ads.core;

/** Record that a {@link TaggedDispatcher} (tag 16) writes to a database through SqlWriter: an offline ping. */
public final class SqlRecord {
    public final OfflinePing ping;

    public SqlRecord(OfflinePing ping) {
        this.ping = ping;
    }
}
