/*
 * A SingleUseCheckedTask whose shouldRun() returns false. It owns three helpers built around
 * itself and a Handler on the main looper that is created on demand.
 */
package app.upload;

import android.os.Handler;
import android.os.Looper;

import app.flags.LooperHandler;

public final class MainThreadHandler extends SingleUseCheckedTask {

	public MainThreadHandler(com.google.android.gms.measurement.internal.u3007oO_2 measurementService) {
		super(measurementService);
		backgroundTask = new SessionTracker(this);
		uploadTask = new ServiceRecord(this);
		retryTask = new RetryScheduler(this);
	}

	public final SessionTracker backgroundTask;

	public final ServiceRecord uploadTask;

	public final RetryScheduler retryTask;

	@Override
	public final boolean shouldRun() {
		return false;
	}

	/**
	 * Calls checkThread() first, then creates the handler only if none exists, so repeated calls
	 * keep one instance; handler stays null until this runs.
	 */
	public final void initHandler() {
		checkThread();

		Handler handler = this.handler;
		if (handler == null) {
			this.handler = new LooperHandler(Looper.getMainLooper());
		}
	}

	public Handler handler;
}
