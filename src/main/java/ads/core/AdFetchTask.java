/*
 * Holds an executor, a view container, a context and a name set; each provide call submits a new
 * TaskCallable built around this instance and returns that future, with nothing cached between
 * calls.
 */
package ads.core;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class AdFetchTask implements SignalProvider<ParamWriter> {
   public final TrackingExecutor executor;
   public final Set<String> names;
   public final ViewGroup container;
   public final Context context;

   @Override
   public final ExecutableFuture<ParamWriter> provide() {
      return this.executor.submit(new app.util3.TaskCallable(this));
   }

   public AdFetchTask(TrackingExecutor executor, ViewGroup container, Context context, Set<String> names) {
      this.executor = executor;
      this.names = names;
      this.container = container;
      this.context = context;
   }
}
