/*
 * On each event, checks the extras against the owner's expected value. Only on a match does it
 * queue a TaskRunnable wrapping this listener on the owner's executor.
 */
package ads.core;

import java.util.Map;

public final class EventListener2 implements ActionHandler<Object> {
    public final MessageRouter owner;

    @Override
    public final void handle(Object info, Map<String, String> extras) {
        if (!MessageRouter.matchesExpectedValue(this.owner, extras)) {
            return;
        }
        // The work runs on the owner's executor, not on the thread that delivered the event.
        this.owner.executor.execute(new ads.overlay.TaskRunnable(this));
    }

    public EventListener2(MessageRouter owner) {
            this.owner = owner;
    }
}
