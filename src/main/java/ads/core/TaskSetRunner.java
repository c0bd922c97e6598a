/*
 * Starts every signal provider in the set and combines their futures into one future for a
 * request. runAll collects each provider's future and passes the list to O8oOou3007u3007O_2.Oo0.
 * It then chains a TaskCallable3 over the futures and the request on executor through 〇Ooo.
 */
package ads.core;

import ads.webview.SignalServices;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TaskSetRunner<T> {
  public final Executor executor;
  public final Set<SignalProvider<? extends ValueCallback2<T>>> tasks;

  /** Dispatch all tasks in the set */
  public ExecutableFuture<T> runAll(T request) {
    // The list is sized to the set, so an empty set gives an empty list of futures.
    ArrayList futures = new ArrayList<>(tasks.size());
    for (SignalProvider<? extends ValueCallback2<T>> provider : tasks) {
      ExecutableFuture<? extends ValueCallback2<T>> future = provider.provide();
      // When the flag is on, the start time is read right after provide returns and given to a
      // DelayedTask2 listener that runs on ExecutorHolder.DIRECT; with the flag off, no listener
      // is added.
      if (BooleanFlags.enabled.get()) {
        long startTimestamp = SignalServices.instance.buildInfo.currentTimeMillis();
        future.addListener(
            new DelayedTask2(provider, startTimestamp),
            ExecutorHolder.DIRECT);
      }
      futures.add(future);
    }
    return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.Oo0(futures)
        .〇Ooo(new TaskCallable3(futures, request), executor);
  }

  public TaskSetRunner(Executor executor,
      Set<SignalProvider<? extends ValueCallback2<T>>> tasks) {
    this.executor = executor;
    this.tasks = tasks;
  }
}
