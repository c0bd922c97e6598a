/*
 * Future that also accepts listeners, each registered with an Executor to run it on.
 */
package ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {
   void addListener(Runnable listener, Executor executor);
}
