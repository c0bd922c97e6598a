package ads.core;

/** Batch that a {@link TaggedDispatcher} (tag 12) hands to a BatchHandler. */
public final class BatchRequest {
}
