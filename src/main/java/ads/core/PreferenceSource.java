package ads.core;

/** A source of stored preferences that a callback reads. */
public interface PreferenceSource {
}
