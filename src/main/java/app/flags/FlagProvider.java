/*
 * Single-method contract reporting whether one feature is switched on.
 */
package app.flags;

public interface FlagProvider {
  boolean isEnabled();
}
