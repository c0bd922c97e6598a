package ads.core;

/** The configuration a stream starts with. */
public final class StreamConfig {
}
