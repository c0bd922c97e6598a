/*
 * Implements the read side of Future by forwarding get, timed get, isCancelled, isDone and
 * toString to the delegate field of ForwardingExecutor. Any subclass must therefore also be a
 * ForwardingExecutor, or each of these methods throws ClassCastException. cancel is not
 * implemented here and is left to subclasses.
 */
package ads.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture<V> implements Future<V> {
   @Override
   public final V get() throws InterruptedException, ExecutionException {
      return (V)((ForwardingExecutor)this).delegate.get();
   }

   @Override
   public final boolean isCancelled() {
      return ((ForwardingExecutor)this).delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return ((ForwardingExecutor)this).delegate.isDone();
   }

   @Override
   public final String toString() {
      return ((ForwardingExecutor)this).delegate.toString();
   }

   @Override
   public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      // Interruption, execution failure and timeout all come from the delegate unchanged.
      return (V)((ForwardingExecutor)this).delegate.get(timeout, unit);
   }
}
