/*
 * Action handler that drives the target's ConfigFetcher through its pendingFetch flag, with the
 * branch picked by mode. Both branches cast the source to one view type, so a source of any other
 * type throws ClassCastException.
 */
package ads.core;

import java.util.Map;

public final class SwitchListener implements ActionHandler {
   // 0 starts a fetch, any other value cancels the pending one
   public final int mode;
   public final ExecutorContext target;

   public SwitchListener(ExecutorContext target, int mode) {
      this.mode = mode;
      if (mode != 1) {
         this.target = target;
         return;
      }
      this.target = target;
   }

   @Override
   public final void handle(Object source, Map params) {
      switch(this.mode) {
      case 0: {
         ExecutorContext holder = this.target;
         com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2)source;
         ConfigFetcher fetcher = holder.options;
         // The flag is set before the call, so fetchAndNotify already sees the fetch as pending.
         fetcher.pendingFetch = true;
         fetcher.fetchAndNotify();
         return;
      }
      default: {
         ExecutorContext holder = this.target;
         com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2)source;
         holder.options.pendingFetch = false;
         return;
      }
      }
   }
}
