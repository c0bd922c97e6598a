/*
 * Key wrapping one string; equality, hash and text all come from that string, so instances with
 * equal strings act the same.
 */
package ads.core;

public final class ValueString implements ValueKey {
   public final String value;

   public ValueString(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof ValueString)) {
         return false;
      } else {
         ValueString other = (ValueString)obj;
         // A null value makes equals and hashCode throw NullPointerException.
         return this.value.equals(other.value);
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      String result = this.value;
      return result;
   }
}
