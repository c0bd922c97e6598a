/*
 * An AsyncStep that passes its stored future, a JsonRequestFunction holding this step and the
 * input, and AdExecutors.DEFAULT to a helper, and returns the future that helper gives back.
 */
package ads.core;

import stringtable.StringDecoder;

public final class FutureTransform<I, O> implements AsyncStep<I, O> {
      /**
       * The same future is shared by every apply call.
       */
      public final ExecutableFuture<EventDispatcher> future;
      public final String label;

      @Override
      public final ExecutableFuture<O> apply(I obj) {
            // A fresh JsonRequestFunction is made for each call, so each input travels with its
            // own function object.
            ExecutableFuture<O> transformedFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(
                  future,
                  new JsonRequestFunction(this, obj),
                  AdExecutors.DEFAULT
            );
            return transformedFuture;
      }

      public FutureTransform(ExecutableFuture executableFuture, JsonConverter jsonConverter,
                  TaskExecutor executor) {
            future = executableFuture;
            label = StringDecoder.decode("", "");
      }
}
