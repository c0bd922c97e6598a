package ads.core;

/** Source handed to a {@link TaggedDispatcher} (tag 3); nothing reads it back yet. */
public final class SourceRef {
}
