/*
 * A GuardedTask over an AppEventStore whose execute() always returns false.
 */
package app.upload;

public final class NoopTaskRunner extends GuardedTask {

	public NoopTaskRunner(AppEventStore eventStore) {
		super(eventStore);
	}

	@Override
	public final boolean execute() {
		return false;
	}
}
