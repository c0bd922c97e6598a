package ads.core;

/** Record that a {@link TaggedDispatcher} (tag 16) writes to a database through SqlWriter. */
public final class SqlRecord {
}
