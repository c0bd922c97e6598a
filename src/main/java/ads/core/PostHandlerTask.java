package ads.core;

import android.os.Handler;

public final class PostHandlerTask implements Runnable {
  @Override
  public final void run() {
    // 1. Check if the handler is available
    Handler handler = PollScheduler.handler;
    if (handler != null) {
      // 2. Schedule the pending task (no delay)
      handler.post(PollScheduler.pendingTask);

      // 3. Schedule the poll task (delayed by 200ms)
      PollScheduler.handler.postDelayed(PollScheduler.pollTask, 200L);
    }
  }
}
