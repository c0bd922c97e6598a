/*
 * Future wrapper that passes every Future and listener call straight to a delegate. It also keeps
 * a tag and a label, and toString prints the label followed by a separator and the wrapper's
 * identity hash.
 */
package ads.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.strings.XorCodec;

public final class NamedFuture<E, V> implements ExecutableFuture<V> {
   public final E tag;
   public final String label;
   public final ExecutableFuture<V> delegate;

   public NamedFuture(E tag, String label, ExecutableFuture<V> delegate) {
      this.tag = tag;
      this.label = label;
      this.delegate = delegate;
   }

   @Override
   public final boolean cancel(boolean flag) {
      // Cancelling cancels the delegate itself, so every other holder of that delegate sees it as
      // cancelled too.
      return this.delegate.cancel(flag);
   }

   @Override
   public final V get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final void addListener(Runnable runnable, Executor executor) {
      // Listeners attach to the delegate, so they run on the given executor once the delegate
      // completes.
      this.delegate.addListener(runnable, executor);
   }

   @Override
   public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(timeout, unit);
   }

   @Override
   public final String toString() {
      String text = this.label;
      // The identity hash tells apart wrappers that share a label, whatever hashCode the class
      // might return.
      int identityHashCode = System.identityHashCode(this);
      // String.valueOf makes a null label count as "null", matching what append writes; the 12
      // extra characters only size the builder and it grows if needed.
      int length = String.valueOf(text).length();
      return (new StringBuilder(length + 12)).append(text).append(XorCodec.decode("", "")).append(identityHashCode).toString();
   }
}
