/*
 * Supplier whose get() result depends on mode. Mode 0 wraps the provider's set in an
 * ActionBroadcaster. Any other mode wraps the provider's ExecutionTask in a one-element set paired
 * with ExecutorHolder.DIRECT.
 */
package ads.core;

import java.util.Collections;
import java.util.Set;

public final class TaskSupplier implements TypedCallback {
   public final int mode;
   public final DataSource source;
   public final Provider3<Set<ValueExecutorPair<ActionCallback2>>> provider;

   public TaskSupplier(DataSource source, Provider3 provider, int mode) {
      this.mode = mode;
      switch(this.mode) {
      case 0:
      default:
         this.source = source;
         this.provider = provider;
         break;
      case 1:
         this.source = source;
         this.provider = provider;
      }

   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         // Mode 0 casts the provider to CombinedSetSupplier, so any other provider type fails with
         // ClassCastException.
         return new ActionBroadcaster(((CombinedSetSupplier) this.provider).get());
      default:
         ExecutionTask task = (ExecutionTask) (Object) this.provider.get();
         // The singleton set is immutable and is passed to 〇oO before being returned.
         Set set = Collections.singleton(new ValueExecutorPair<>(task, ExecutorHolder.DIRECT));
         com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
         return set;
      }
   }
}
