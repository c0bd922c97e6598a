package ads.core;

/** One event of an {@link EventBatch}. */
public final class BatchEvent {
}
