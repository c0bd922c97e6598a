package ads.core;

public final class IdentityKey {
   public final Object target;
   public final int slot;

   public IdentityKey(Object target, int slot) {
      this.target = target;
      this.slot = slot;
   }

    // Equal only when both refer to the very same target object and slot.
    @Override
    public final boolean equals(Object obj) {
       if (!(obj instanceof IdentityKey)) return false;
       IdentityKey other = (IdentityKey) obj;
       return target == other.target && slot == other.slot;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(target) * 65535 + slot;
    }
}
