/*
 * Applies one lifecycle action, fixed at construction, to every value it accepts.
 */
package ads.tasks;

import ads.core.Lifecycle;
import ads.core.ResultCallback12;

/**
 * Runs one step, chosen by its index, on the lifecycle it is handed: 1 stops it, 2 starts it.
 * Values that are not a lifecycle are left alone.
 */
public final class IndexedTask implements ResultCallback12<Object> {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        if (!(value instanceof Lifecycle)) {
            return;
        }
        // Any index other than 1 or 2, for example 0, makes accept do nothing, even when the value
        // is a lifecycle.
        if (index == 1) {
            ((Lifecycle) value).stop();
        } else if (index == 2) {
            ((Lifecycle) value).start();
        }
    }
}
