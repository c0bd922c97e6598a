package ads.core;

/** Source handed to a {@link TaggedDispatcher} (tag 3). */
public final class SourceRef {
}
