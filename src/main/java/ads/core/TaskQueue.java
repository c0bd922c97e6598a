/*
 * Holds the loop's thread and one HandlerMessenger under two fields; runTask hands a message's
 * state and value to its handler synchronously.
 */
package ads.core;

/**
 * The ad video player's playback loop: the thread it runs on, the messenger that messages are sent
 * through, and whether it has been released or has hit its time limit.
 */
public class TaskQueue implements MessageSender {
    public final Thread thread;
    public final AdMarker2 handler;
    public final AdMarker2 messenger;
    public boolean released;
    public boolean limitReached;

    public TaskQueue(Thread thread, HandlerMessenger messenger) {
        this.thread = thread;
        this.handler = messenger;
        this.messenger = messenger;
    }

    /** Hands a message to its target on the calling thread, then marks it processed. */
    public static void runTask(BlockingResultFuture message) throws SetException {
        try {
            message.handler.set(message.state, message.value);
        } finally {
            // Runs in finally, so the message is marked processed even when set throws.
            message.markAsProcessed(true);
        }
    }
}
