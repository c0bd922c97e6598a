/*
 * Puts a finished Drawable on the window of the overlay's activity. The activity is reached
 * through the task only when run executes, so whatever activity the overlay holds at that moment
 * is used.
 */
package ads.overlay;

import android.graphics.drawable.Drawable;
import android.view.Window;

// Run on the main thread once CachedBitmapTask made the (blurred) background of a transparent overlay:
// puts it behind the overlay's content.
public final class ApplyDrawableRunnable implements Runnable {
    public final CachedBitmapTask task;
    public final Drawable drawable;

    public ApplyDrawableRunnable(CachedBitmapTask task, Drawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        Window window = task.overlay.activity.getWindow();
        // When there is no window, the drawable is dropped and is not kept for later.
        if (window != null) {
            window.setBackgroundDrawable(drawable);
        }
    }
}
