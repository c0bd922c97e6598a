/*
 * Queued unit of work that passes one logged event to the owner's remote measurement service. The
 * event carries its name, origin, parameters and two boolean markers. The constructor only stores
 * its arguments. execute runs later and needs owner.remoteService to be non-null at that time.
 */
package app.flags;

import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

public final class EventTask extends BaseTask {

	public final MeasurementCore owner;
	public final Long timestamp;
	public final String eventName;
	public final String origin;
	public final Bundle params;
	public final boolean isFirst;
	public final boolean isLast;

	public EventTask(final MeasurementCore owner, final Long timestamp,
			final String eventName, final String origin, final Bundle params,
			final boolean isFirst, final boolean isLast) {
		super(owner, true);
		this.owner = owner;
		this.timestamp = timestamp;
		this.eventName = eventName;
		this.origin = origin;
		this.params = params;
		this.isFirst = isFirst;
		this.isLast = isLast;
	}

	@Override
	public final void execute() {
		final Long timestamp = this.timestamp;
		long eventTime;
		// A null timestamp falls back to startTime inherited from BaseTask, so callers can leave
		// the time out.
		if (timestamp == null) {
			eventTime = startTime;
		} else {
			eventTime = timestamp.longValue();
		}
		final MeasurementService remoteService = owner.remoteService;
		Preconditions.checkNotNull(remoteService);
		remoteService.logEvent(this.eventName, this.origin, this.params, this.isFirst, this.isLast, eventTime);
	}
}
