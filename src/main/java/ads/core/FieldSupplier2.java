/*
 * Returns the owner's options field as it stands at each get call, not a captured value.
 */
package ads.core;

public final class FieldSupplier2 implements TypedCallback {
   public final ClientContext owner;

   @Override
   public final Object get() {
      return this.owner.options;
   }

   public FieldSupplier2(ClientContext owner) {
      this.owner = owner;
   }
}
