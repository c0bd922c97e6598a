/*
 * A single-method contract for anything that can report whether it is switched on.
 */
package app.flags;

public interface Toggleable {
   boolean isEnabled();
}
