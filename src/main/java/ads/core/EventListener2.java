package ads.core;

import java.util.Map;

public final class EventListener2 implements AdEventHandler<Object> {
    public final MessageRouter owner;

    @Override
    public final void onEvent(Object info, Map<String, String> extras) {
        if (!MessageRouter.matchesExpectedValue(this.owner, extras)) {
            return;
        }
        this.owner.executor.execute(new OverlayIntentHolder.TaskRunnable(this));
    }

    public EventListener2(MessageRouter owner) {
            this.owner = owner;
    }
}
