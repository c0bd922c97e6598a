package ads.core;

/** The player that a media source is prepared for. */
public interface Session {
}
