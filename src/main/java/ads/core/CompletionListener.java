/*
 * A callback with one no-argument method that returns no result.
 */
package ads.core;

/** Told once an ad request is over: its ad was loaded and came into view. */
public interface CompletionListener {
    void onComplete();
}
