/*
 * SignalProvider whose work runs on an executor: provide wraps this provider in a TaskCallable and
 * submits it to owner, returning the resulting future. The context, view group and callback are
 * kept as fields of the provider object that the callable receives.
 */
package ads.core;

import app.util3.TaskCallable;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ViewProvider2 implements SignalProvider<TopActivityBundler> {
   public final Context context;
   public final View group;
   public final AdResponseParams callback;
   public final TrackingExecutor owner;

   @Override
   public final ExecutableFuture<TopActivityBundler> provide() {
      return this.owner.submit(new TaskCallable(this));
   }

   public ViewProvider2(TrackingExecutor owner, Context context, AdResponseParams callback, ViewGroup group) {
      super();
      this.owner = owner;
      this.context = context;
      this.callback = callback;
      this.group = group;
   }

}
