/*
 * Value key pairing an index with a flag; equal keys need the same class and both fields equal,
 * and the hash agrees with that.
 */
package ads.core;

public final class IndexFlagKey {
   public final int index;
   public final boolean enabled;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && IndexFlagKey.class == other.getClass()) {
         IndexFlagKey key = (IndexFlagKey)other;
         return this.index == key.index && this.enabled == key.enabled;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For example, index 3 with enabled gives 94, and with disabled gives 93.
      return 31 * this.index + (this.enabled ? 1 : 0);
   }

   public IndexFlagKey(int index, boolean enabled) {
      this.index = index;
      this.enabled = enabled;
   }
}
