package ads.core;

import android.view.View;
import android.view.ViewTreeObserver;

/** Watches a view's layout: registers a global-layout listener on the view's tree observer. */
public final class LayoutHelper {
    public static void registerLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(listener);
        }
    }
}
