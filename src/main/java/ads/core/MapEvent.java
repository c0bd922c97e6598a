package ads.core;

/** What an ad-page message is about: the JavaScript host that a forwarded message names. */
public interface MapEvent {
}
