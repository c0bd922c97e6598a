/*
 * Wraps one TaskRunnable2 and returns that same instance from every get call.
 */
package ads.core;

public final class ConstantSupplier implements TypedCallback {
   public final TaskRunnable2 value;

   @Override
   public final Object get() {
      return this.value;
   }

   public ConstantSupplier(TaskRunnable2 value) {
      this.value = value;
   }
}
