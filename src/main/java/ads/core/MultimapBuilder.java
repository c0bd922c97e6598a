/*
 * Collects values per key in mutable collections and turns them into an immutable list multimap.
 * putAll appends to an existing key's collection. For a new key it creates an ArrayList only when
 * at least one value is given, so a call with no values adds no key. build returns a shared empty
 * instance when there are no keys.
 */
package ads.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultimapBuilder<K, V> extends MultimapBuilderBase<K, V> {

  public final MultimapBuilder<K, V> putAll(K key, V... valueslist) {
    Iterable<? extends V> array = Arrays.asList(valueslist);
    Collection<V> target = entries.get(key);
    if (target != null) {
      for (V val : array) {
        EntryChecks.checkEntryNotNull(key, val);
        target.add(val);
      }
    } else {
      // The new list is stored only after every value passes the null check, so a failing value
      // leaves a new key absent; for an existing key, values added before the failure stay.
      Iterator<? extends V> nobatch = array.iterator();
      if (nobatch.hasNext()) {
        target = new ArrayList();
        while (nobatch.hasNext()) {
          V val = nobatch.next();
          EntryChecks.checkEntryNotNull(key, val);
          target.add(val);
        }
        entries.put(key, target);
      }
    }
    return this;
  }

  public final ImmutableListMultimapBuilder<K, V> build() {
    Set<Map.Entry<K, Collection<V>>> entries = this.entries.entrySet();
    ImmutableListMultimapBuilder alist;
    if (entries.isEmpty()) {
      alist = SharedEmptyStore.INSTANCE;
    } else {
      ImmutableMapBuilder suppliersmap = new ImmutableMapBuilder<>(entries.size());
      int highestsize = 0;
      for (Map.Entry<K, Collection<V>> scanpartitions : entries) {
        K partitionudpaddress = scanpartitions.getKey();
        AbstractCollection altermember = com.google.android.gms.internal.ads.oou3007O_2.O〇〇〇o((Collection) scanpartitions.getValue());
        // Keys whose value collection ends up empty are left out.
        if (!altermember.isEmpty()) {
          suppliersmap.put(partitionudpaddress, altermember);
          // The total sums the kept collections; for example, key a with two values and key b with
          // one give 3.
          highestsize += altermember.size();
        }
      }
      alist = new ImmutableListMultimapBuilder<>(suppliersmap.build(), highestsize);
    }
    return alist;
  }
}
