package ads.core;

/** What a click adds to the collectors of its signal message; callers hand none yet. */
public interface BaseChecker {
}
