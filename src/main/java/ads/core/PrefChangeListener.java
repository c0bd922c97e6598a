/*
 * Preference change listener bound to one owner and one key. On each change it walks the owner's
 * listener pairs while holding the owner's lock. For each pair whose attribute map lists the
 * changed preference name under this key, it pushes the current provider value to that pair's
 * change notifier with an index of -1.
 */
package ads.core;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import util.ObjectPair;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final AttributeLoader owner;
   public final String key;

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
      // Synchronising on the owner serialises this walk with any other code that locks the same
      // owner.
      synchronized(this.owner) {
         for (KeyAttributePair pair : this.owner.listeners) {
            String key = this.key;
            AttributeLoader pairOwner = (AttributeLoader) pair.key;
            Map attributes = pair.attributes;
            // A pair with a null key throws here, which ends the walk for the pairs after it.
            Objects.requireNonNull(pairOwner);
            // only listeners registered for this key and the changed preference are notified
            if (!attributes.containsKey(key) || !((Set)attributes.get(key)).contains(changedKey)) {
               continue;
            }
            ObjectPair callbacks = pairOwner.callbacks;
            ((ChangeNotifier)callbacks.second).notifyChanged(-1, ((Provider3)callbacks.first).get());
         }
      }
   }

   public PrefChangeListener(AttributeLoader owner, String key) {
      this.owner = owner;
      this.key = key;
   }
}
