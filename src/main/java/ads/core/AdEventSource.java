package ads.core;

/** A source of ad events that TaskWrapper2 (variant 29) wraps. */
public interface AdEventSource {
}
