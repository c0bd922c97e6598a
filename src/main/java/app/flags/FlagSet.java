/*
 * Exposes a single boolean value.
 */
package app.flags;

public interface FlagSet {
    boolean getValue();
}
