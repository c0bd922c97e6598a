package ads.core;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Executes {@link Runnable}s on a specific {@link Handler}. */
public final class HandlerExecutor implements Executor {

	public final Handler handler;

	public HandlerExecutor(Handler handler) {
		this.handler = handler;
	}

	@Override
	public final void execute(Runnable command) {
		handler.post(command);
	}
}
