/*
 * Sending delivers the Message and then returns this wrapper to HandlerMessenger.POOL, which is
 * capped at 50 and guarded by locking the list.
 */
package ads.core;

import android.os.Message;

import java.util.List;
import java.util.Objects;

/** A pooled {@link Message} of a {@link HandlerMessenger}; it goes back to the pool once sent. */
public final class TaskMessage implements ListenerMarker {
    public Message message;

    public TaskMessage(Message message) {
        this.message = message;
    }

    @Override
    public void sendToTarget() {
        Message toSend = this.message;
        // A wrapper already recycled holds null, so sending it again throws before anything is
        // sent.
        Objects.requireNonNull(toSend);
        toSend.sendToTarget();
        recycle();
    }

    public void recycle() {
        this.message = null;
        List<TaskMessage> pool = HandlerMessenger.POOL;
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
