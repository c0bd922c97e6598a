/*
 * Decides when callback.proceed() runs, based on config.sampleRate. In mode 2, onAdLoaded attaches
 * a listener to resultFuture and schedules ActionRunnable after config.retryCount milliseconds.
 * Then onSuccess or onResult completes resultFuture and cancels that timer. Their synchronized
 * isDone checks keep the first outcome and ignore later calls. The lifecycle and event methods do
 * nothing.
 */
package ads.core;

import app.util3.DispatchRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryScheduler
    implements LoadCallback, AdProgressListener, Startable, ResultListener, ResultCallback9 {

  public final AdSource2 callback;
  public final RemoteConfig2 config;
  public final ScheduledExecutorService scheduler;
  public final Executor executor;

  /**
   * Null until mode 2 schedules the delay, which is why both completion methods check it before
   * cancelling.
   */
  public ScheduledFuture<?> timeoutFuture;
  // Completes with true on success, or with an exception on failure.
  public final com.google.android.gms.internal.ads.O800u30070Oo_2<Boolean> resultFuture =
      new com.google.android.gms.internal.ads.O800u30070Oo_2<>();

  public RetryScheduler(
          AdSource2 callback,
          RemoteConfig2 config,
          ScheduledExecutorService scheduler,
          Executor executor) {
    this.callback = callback;
    this.config = config;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  /** In mode 2, waits for a result or for the configured delay before proceeding. */
  @Override
  public final void onAdLoaded() {
    // With boolFlag103 off, onAdLoaded does nothing in any mode.
    if (FlagStore.instance.provider.get(ConfigFlags.boolFlag103)) {
      if (config.sampleRate == 2) {
        // A zero delay proceeds immediately.
        if (config.retryCount == 0) {
          callback.proceed();
          return;
        }

        // The listener runs on executor once resultFuture completes, whether with a value or an
        // exception.
        resultFuture.〇Ooo(new DispatchRunnable(resultFuture, new TaskWrapper(this)), executor);

        // Fires after the configured delay unless a result arrives first.
        timeoutFuture =
                scheduler.schedule(
                        new ActionRunnable(this), config.retryCount, TimeUnit.MILLISECONDS);
      }
    }
  }

  @Override
  public final synchronized void onResult(ParcelableInfo info) {
    if (resultFuture.isDone()) {
      return;
    }

    if (timeoutFuture != null) {
      // cancel(true) may interrupt the timer task if it is already running.
      timeoutFuture.cancel(true);
    }
    resultFuture.Oo(new Exception());
  }

  @Override
  public final void onAdOpened() {
    // Only modes 0 and 1 proceed here.
    int mode = config.sampleRate;
    // Mode 2 is handled by onAdLoaded, and any other value never proceeds from this method.
    if (mode != 0 && mode != 1) {
      return;
    }

    callback.proceed();
  }

  @Override
  public final synchronized void onSuccess() {
    if (resultFuture.isDone()) {
      return;
    }

    if (timeoutFuture != null) {
      timeoutFuture.cancel(true);
    }
    // Completing with TRUE marks success for the listener attached in onAdLoaded.
    resultFuture.O〇80Oo0O(Boolean.TRUE);
  }

  @Override
  public final void onEvent(CallbackInterface format, String string, String string2) {
  }

  @Override
  public final void start() {
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onResume() {}

  @Override
  public final void onPause() {}

  @Override
  public final void onStop() {
  }

  @Override
  public final void stop() {
  }

  @Override
  public final void onDestroy() {
  }
}
