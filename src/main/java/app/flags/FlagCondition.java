/*
 * Two boolean checks: whether a condition is enabled and whether it always holds.
 */
package app.flags;

public interface FlagCondition {
    boolean isEnabled();

    boolean isAlwaysTrue();
}
