/*
 * Two static helpers attach a global-layout or a scroll-changed listener to a view's current
 * ViewTreeObserver.
 */
package ads.core;

import android.view.View;
import android.view.ViewTreeObserver;

/** Watches a view's layout and scrolling: registers listeners on the view's tree observer. */
public final class LayoutHelper {
    public static void registerLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // Adding to an observer that is no longer alive throws IllegalStateException on Android,
        // so a dead observer is skipped and the listener is silently not registered.
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(listener);
        }
    }

    public static void registerScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnScrollChangedListener(listener);
        }
    }
}
