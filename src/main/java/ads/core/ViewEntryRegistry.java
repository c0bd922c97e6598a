/*
 * One shared copy-on-write list: each change copies the array, and a walk over entries sees the
 * list as it was when the walk began.
 */
package ads.core;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ad sessions whose views are being tracked, in the order they started. */
public final class ViewEntryRegistry {
    public static final ViewEntryRegistry instance = new ViewEntryRegistry();

    private final CopyOnWriteArrayList<ViewEntry> entries = new CopyOnWriteArrayList<>();

    public void register(ViewEntry entry) {
        // Identity decides here, so one entry object is kept only once.
        entries.addIfAbsent(entry);
    }

    public void unregister(ViewEntry entry) {
        entries.remove(entry);
    }

    public Collection<ViewEntry> entries() {
        return Collections.unmodifiableCollection(entries);
    }
}
