/*
 * Two public mutable boolean flags with shallow copies made through Object.clone; copy returns the
 * typed copy and clone returns the same copy as Object.
 */
package ads.core;

public final class CloneableFlags implements Cloneable {
   public boolean enabled;
   public boolean paused;

   public final CloneableFlags copy() {
      try {
         return (CloneableFlags)super.clone();
      } catch (CloneNotSupportedException e) {
         // This cannot be reached, because the class implements Cloneable.
         throw new AssertionError();
      }
   }

   @Override
   public final Object clone() {
      try {
         return (CloneableFlags)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError();
      }
   }
}
