/*
 * A DualFlagSource that can also say whether it is enabled.
 */
package app.flags;

public interface FlagSource2 extends DualFlagSource {
    boolean isEnabled();
}
