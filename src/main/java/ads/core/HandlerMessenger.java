/*
 * Wraps an Android Handler. Messages are built into TaskMessage wrappers drawn from the static
 * POOL. sendAtFront posts the wrapped Message and then recycles the wrapper; the other methods
 * forward straight to the Handler.
 */
package ads.core;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HandlerMessenger implements AdMarker2 {
    /**
     * Shared by all instances and guarded by synchronizing on the list itself; 50 is only the
     * starting capacity.
     */
    public static final List<TaskMessage> POOL = new ArrayList<>(50);
    public final Handler handler;

    public final void removeMessages(int i) {
        this.handler.removeMessages(2);
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    /**
     * Takes the last pooled wrapper, or creates a new one when the pool is empty; callers then set
     * its message.
     */
    public static TaskMessage obtainPooled() {
        TaskMessage taskMessage;
        List<TaskMessage> list = POOL;
        synchronized (list) {
            if (list.isEmpty()) {
                taskMessage = new TaskMessage(null);
            } else {
                taskMessage = list.remove(list.size() - 1);
            }
        }
        return taskMessage;
    }

    public final ListenerMarker obtainMessage(int i) {
        TaskMessage obtainPooled = obtainPooled();
        obtainPooled.message = this.handler.obtainMessage(i);
        return obtainPooled;
    }

    public final ListenerMarker obtainMessageWithObj(int i, Object obj) {
        TaskMessage obtainPooled = obtainPooled();
        obtainPooled.message = this.handler.obtainMessage(i, obj);
        return obtainPooled;
    }

    public final boolean sendEmpty(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    /**
     * Needs a TaskMessage carrying a non-null message; otherwise the cast or requireNonNull
     * throws. recycle runs after the send, whatever the result.
     */
    public final boolean sendAtFront(ListenerMarker listenerMarker) {
        TaskMessage taskMessage = (TaskMessage) listenerMarker;
        Handler handler = this.handler;
        Message message = taskMessage.message;
        Objects.requireNonNull(message);
        boolean sendMessageAtFrontOfQueue = handler.sendMessageAtFrontOfQueue(message);
        taskMessage.recycle();
        return sendMessageAtFrontOfQueue;
    }

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }
}
