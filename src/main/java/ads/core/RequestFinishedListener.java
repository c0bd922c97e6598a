/*
 * Callback interface that the request queue invokes as a request progresses.
 */
package ads.core;

/** Told by the request queue of each step a request takes. */
public interface RequestFinishedListener {
    void onRequestFinished();
}
