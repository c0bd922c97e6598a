/*
 * Subclasses hold the view only weakly, so keeping the listener does not keep the view alive.
 * getObserver has to be called again each time it is needed, because the view and its observer can
 * both go away between calls.
 */
package ads.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/** A view tree listener that holds its view weakly; the view's observer is reached only while both are alive. */
public abstract class WeakViewObserver {
    public final WeakReference<View> viewRef;

    public WeakViewObserver(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** The observer of the view's tree, or null when the view is gone or its observer is no longer alive. */
    public final ViewTreeObserver getObserver() {
        View view = this.viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A ViewTreeObserver stops being alive when the view's tree changes, and Android throws on
        // calls to a dead one, so such an observer is reported as null.
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }
}
