package ads.core;

import ads.overlay.MultiTaskRunnable;

/** Hands each received event to a {@link MultiTaskRunnable} on the shared executor. */
public final class ExecutorTask2 implements ResultCallback12 {
  @Override
  public final void accept(final Object event) {
    final EventData data = (EventData) event;
    ExecutorHolder.executor.execute(new MultiTaskRunnable(this, data));
  }

  public ExecutorTask2(final CallbackOwner unused) {}
}
