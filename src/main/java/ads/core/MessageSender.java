package ads.core;

/** Where a {@link BlockingResultFuture} is sent to be delivered (the player's playback loop). */
public interface MessageSender {
}
