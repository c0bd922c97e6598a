package ads.core;

import app.util3.RunnableTask;

import java.util.List;
import java.util.concurrent.Executor;

/** Runs a {@link RunnableTask} on the executor for each dispatched string. */
public final class MessageDispatcher3 {

  public final Executor executor;
  public final SyncCallback listener;

  public MessageDispatcher3(Executor executor, SyncCallback listener) {
    this.executor = executor;
    this.listener = listener;
  }

  public final void dispatch(String hitsUri) {
    executor.execute(new RunnableTask(this, hitsUri));
  }

  /** Dispatches each string of the list, one by one. */
  public final void dispatchAll(List<String> hits) {
    for (String hit : hits) {
      dispatch(hit);
    }
  }
}
