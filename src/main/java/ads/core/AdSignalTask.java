/*
 * Supplies a string-writer signal as a future, gated by a global feature flag or a per-instance
 * flag. When either is on, it builds a chain: a future built from null, passed with
 * NonNullStringMapper, then with a millisecond timeout read from a feature flag on the scheduler,
 * then with Exception.class and a SwitchFunction built from this task, using the tracking executor
 * for the mapping and exception steps. Otherwise it returns only the future built from null.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdSignalTask implements SignalProvider<StringValueWriter> {
   public final boolean enabledFlag;
   public final com.google.android.gms.internal.ads.OO0O_2 signalProvider;
   public final TrackingExecutor taskContext;
   public final ScheduledExecutorService scheduler;

   @Override
   public final ExecutableFuture<StringValueWriter> provide() {
      // The global flag is read on every call, so a change applies to the next provide; a null
      // flag value would throw on unboxing, and enabledFlag is checked only when the global flag
      // is false.
      if ((Boolean)FeatureFlags2.enabledFlag.get() || this.enabledFlag) {
         ExecutableFuture<StringValueWriter> initialFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);
         ExecutableFuture<StringValueWriter> mappedFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(initialFuture, NonNullStringMapper.INSTANCE, this.taskContext);
         ExecutableFuture<StringValueWriter> delayedFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(mappedFuture, (Long)FeatureFlags2.timeoutMillisFlag.get(), TimeUnit.MILLISECONDS, this.scheduler);
         ExecutableFuture<StringValueWriter> timedOutFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.oo0〇OO〇O8(delayedFuture, Exception.class, new SwitchFunction(this), this.taskContext);
         return timedOutFuture;
      }
      else {
         return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);
      }
   }

   public AdSignalTask(com.google.android.gms.internal.ads.OO0O_2 signalProvider, boolean enabledFlag, com.google.android.gms.internal.ads.u30078O0u300708OO_2 flaggedWriter, TrackingExecutor taskContext, String label, ScheduledExecutorService scheduler) {
      this.signalProvider = signalProvider;
      this.enabledFlag = enabledFlag;
      this.taskContext = taskContext;
      this.scheduler = scheduler;
   }
}
