/*
 * Reports two separate states, readiness and activity, through implementers.
 */
package app.flags;

public interface ReadinessState {
	boolean isReady();

	boolean isActive();
}
