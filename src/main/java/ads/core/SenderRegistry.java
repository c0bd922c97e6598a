/*
 * A single shared registry whose copy-on-write list lets readers iterate without locks while
 * entries change. getEntries returns a read-only live view, not a snapshot.
 */
package ads.core;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ad sessions that are active, which page updates are published to. */
public final class SenderRegistry {
    public static final SenderRegistry instance = new SenderRegistry();

    private final CopyOnWriteArrayList<SenderEntry> entries = new CopyOnWriteArrayList<>();

    public final Collection<SenderEntry> getEntries() {
        return Collections.unmodifiableCollection(this.entries);
    }
}
