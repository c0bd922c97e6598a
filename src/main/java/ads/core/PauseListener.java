/*
 * One no-argument, no-result callback for the host's pause.
 */
package ads.core;

/** Told when the ad's host (activity or view) pauses. */
public interface PauseListener {
    void onPause();
}
