/*
 * When the owning router says an event's parameters match its expected value, runs a TaskRunnable
 * for this listener on the router's executor.
 */
package ads.core;

import ads.overlay.TaskRunnable;
import java.util.Map;

public final class MapEventListener implements ActionHandler<Object> {
   public final MessageRouter owner;

   @Override
   public final void handle(Object source, Map<String, String> params) {
      if (MessageRouter.matchesExpectedValue(this.owner, params)) {
         this.owner.executor.execute(new TaskRunnable(this));
      }

   }

   public MapEventListener(MessageRouter owner) {
      this.owner = owner;
   }
}
