package ads.core;

/** Metadata handed to a shown ad's session. */
public final class SessionMetadata {
}
