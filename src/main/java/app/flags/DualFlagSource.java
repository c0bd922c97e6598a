/*
 * Exposes two independent boolean switches, primary and secondary, to callers.
 */
package app.flags;

public interface DualFlagSource {
	boolean isPrimaryEnabled();
	boolean isSecondaryEnabled();
}
