package ads.core;

/** Builder of a {@link SentinelLong}; nothing is set on it, so the value it gives stays unset. */
public final class SentinelLongBuilder {
}
