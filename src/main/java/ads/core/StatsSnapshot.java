/*
 * Two accessors, read together when the snapshot is turned into a message.
 */
package ads.core;

// A snapshot of counted stats, read when it is written out as a message.
public interface StatsSnapshot {
    int getCount();

    java.util.List<StatsEntry> getEntries();
}
