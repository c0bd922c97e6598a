/*
 * Queues two pairs of tasks through the inherited schedule method on the first stop() call; the
 * lock and started flag turn later or concurrent calls into no-ops.
 */
package ads.core;

import ads.tasks.IndexedTask;

public final class OnceStarter extends TaskRunnable2 {

  public final Object lock = new Object();
  public final Lifecycle target;

  public boolean started;

  public OnceStarter(Lifecycle target) {
    this.target = target;
  }

  // Schedules the work only on the first call.
  @Override
  public final void stop() {
    // The check and the set of started share one lock, so two threads calling at once cannot both
    // schedule.
    synchronized (lock) {
      if (started) {
        return;
      }
      started = true;
      schedule(new IndexedTask(2), new Utf8Decoder(4));
      schedule(new DelegatingCallback(this),
          new TaggedDispatcher(this));
    }
  }
}
