/*
 * Queued task that calls the owner's remote measurement service in one of two modes, chosen by
 * which constructor is used. Given a BundleFuture, it reads user properties and delivers them to
 * that future. Given a plain value, it sets one property, wrapping the value in a CallbackHolder
 * and stamping it with startTime. execute needs owner.remoteService to be non-null when it runs.
 */
package app.flags;

import ads.core.CallbackHolder;
import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertyTask extends BaseTask {

	// 0 reads the user properties, 1 sets a single user property.
	public final int taskType;

	public final MeasurementCore owner;
	public final String propertyName;
	public final String origin;
	public final Object value;
	public final boolean includeInternal;

	public UserPropertyTask(final MeasurementCore owner, final String propertyName,
			final String origin, final Object value, final boolean includeInternal) {
		super(owner, true);
		// Set mode: value is the property value itself and is wrapped only when execute runs.
		taskType = 1;
		
		this.owner = owner;
		this.propertyName = propertyName;
		this.origin = origin;
		this.value = value;
		this.includeInternal = includeInternal;
	}

	@Override
	public void fail() {
		// Only read mode reacts to failure, completing its future with a null bundle. A failed set
		// does nothing.
		switch (this.taskType) {
			case 0: {
				((BundleFuture) this.value).onBundle(null);
				return;
			}
			default: {
				return;
			}
		}
	}

	@Override
	public final void execute() {
		final int taskType = this.taskType;
		switch (taskType) {
			case 0: {
				final MeasurementService remoteService = this.owner.remoteService;
				Preconditions.checkNotNull(remoteService);
				remoteService.getUserProperties(this.propertyName, this.origin, this.includeInternal,
						(BundleFuture) this.value);
				return;
			}
			default: {
				final MeasurementService remoteService = this.owner.remoteService;
				Preconditions.checkNotNull(remoteService);
				final String propertyName = this.propertyName;
				final String origin = this.origin;
				final Object value = this.value;
				remoteService.setUserProperty(propertyName, origin, new CallbackHolder<>(value),
						this.includeInternal, startTime);
				return;
			}
		}
	}

	public UserPropertyTask(final MeasurementCore owner, final String propertyName,
			final String origin, final boolean includeInternal,
			final BundleFuture value) {
		super(owner, true);
		// Read mode: value holds the BundleFuture that receives the result, and execute and fail
		// cast it back.
		taskType = 0;
		
		this.owner = owner;
		this.propertyName = propertyName;
		this.origin = origin;
		this.includeInternal = includeInternal;
		this.value = value;
	}
}
