/*
 * Callback told of an ad's progress: loaded, opened, and success of awaited work.
 */
package ads.core;

/** Told how an ad gets on: loaded, opened, and that the work waited for succeeded. */
public interface AdProgressListener {
    void onAdLoaded();

    void onAdOpened();

    void onSuccess();
}
