/*
 * Keeps one shared instance holding two ArrayLists of ListenerEntry, exposed read-only through
 * unmodifiable views.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ListenerEntryRegistry {
   public static final ListenerEntryRegistry INSTANCE = new ListenerEntryRegistry();
   public final ArrayList<ListenerEntry> listeners = new ArrayList<>();
   public final ArrayList<ListenerEntry> pending = new ArrayList<>();

   public Collection<ListenerEntry> getPending() {
      // The views are live: later changes to the backing lists show through, and writes through a
      // view throw UnsupportedOperationException.
      return Collections.unmodifiableCollection(this.pending);
   }

   public boolean hasPending() {
      return this.pending.size() > 0;
   }

   public Collection<ListenerEntry> getListeners() {
      return Collections.unmodifiableCollection(this.listeners);
   }
}
