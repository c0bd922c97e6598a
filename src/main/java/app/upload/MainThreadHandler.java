package app.upload;

import android.os.Handler;
import android.os.Looper;

import ads.core.ServiceRecord;

import app.flags.LooperHandler;

import retry.RetryScheduler;

public final class MainThreadHandler extends SingleUseCheckedTask {

	public MainThreadHandler(com.google.android.gms.measurement.internal.u3007oO_2 measurementService) {
		super(measurementService);
		backgroundTask = new DigestUtil(this);
		uploadTask = new ServiceRecord(this);
		retryTask = new RetryScheduler(this);
	}

	public final DigestUtil backgroundTask;

	public final ServiceRecord uploadTask;

	public final RetryScheduler retryTask;

	@Override
	public final boolean shouldRun() {
		return false;
	}

	public final void initHandler() {
		checkNotExecuted();

		Handler handler = this.handler;
		if (handler == null) {
			this.handler = new LooperHandler(Looper.getMainLooper());
		}
	}

	public Handler handler;
}
