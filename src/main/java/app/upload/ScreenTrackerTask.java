/*
 * Both kinds only assign the tracker's fields directly on the worker thread and return.
 */
package app.upload;

/**
 * Posted to the worker when an activity resumes. Kind 0 (automatic screen tracking off): the screen set by
 * the app becomes the tracked one. Kind 1 (tracking on, another activity): the screen the app set is dropped.
 */
public final class ScreenTrackerTask implements Runnable {
    public final ScreenTracker tracker;
    public final int kind;

    public ScreenTrackerTask(ScreenTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the drop branch, not just 1.
        if (kind == 0) {
            tracker.lastTrackedScreen = tracker.currentScreen;
        } else {
            tracker.lastNonAutoScreen = null;
        }
    }
}
