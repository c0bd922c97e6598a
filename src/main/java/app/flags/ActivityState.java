/*
 * Declares a single liveness check that implementers answer through isAlive.
 */
package app.flags;

public interface ActivityState {
	boolean isAlive();
}
