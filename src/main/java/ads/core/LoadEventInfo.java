package ads.core;

/** Information about one media load, handed to load event listeners. */
public final class LoadEventInfo {
}
