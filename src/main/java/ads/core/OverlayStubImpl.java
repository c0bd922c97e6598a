/*
 * Manages one view across binder calls. attach moves the held view into a container unwrapped from
 * the caller's wrapper, and destroy detaches the view and clears all references. Both methods
 * first check that they run on the main thread, because they change the view tree. attach can be
 * called repeatedly, and each time the view leaves its current parent first.
 */
package ads.core;

import android.os.IInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.util3.AppLog;
import strings.Strings;

// The ad side of OnTransactStub: puts the held ad view into the container the caller wraps, reports the
// outcome to the caller's callback, and lets go of everything on destroy.
public final class OverlayStubImpl extends OnTransactStub {
    /**
     * Cleared to null by destroy, which is why every read checks for null.
     */
    public OverlayHolder holder;
    public IInterface adInterface;
    /**
     * Set once by destroy and never reset, so a destroyed stub cannot be used again.
     */
    public boolean destroyed;

    public OverlayStubImpl(OverlayHolder holder, IInterface adInterface) {
        this.holder = holder;
        this.adInterface = adInterface;
    }

    public final void destroy() {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(Strings.decode("", ""));
        // The view is detached before the holder is cleared, because detachView reaches the view
        // through the holder.
        detachView();
        this.holder = null;
        this.adInterface = null;
        this.destroyed = true;
    }

    public final void attach(CallbackBinder wrapper, ServiceCallback5 callback) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(Strings.decode("", ""));
        if (this.destroyed) {
            AppLog.error(Strings.decode("", ""));
            // A destroyed stub answers with status 2 and adds nothing.
            callback.onStatus(2);
            return;
        }
        View view = this.holder == null ? null : this.holder.view;
        Object container = CallbackHolder.unwrap(wrapper);
        // Status 0 is reported when there is no view, or when the unwrapped container is not a
        // ViewGroup (null included).
        if (view == null || !(container instanceof ViewGroup)) {
            AppLog.error(Strings.decode("", ""));
            callback.onStatus(0);
            return;
        }
        // A view can have only one parent. Removing it from any earlier container first keeps
        // addView from throwing IllegalStateException.
        detachView();
        ((ViewGroup) container).addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Reported only after the view is in the new container, filling it in both directions.
        callback.onFinished();
    }

    private void detachView() {
        View view = this.holder == null ? null : this.holder.view;
        ViewParent parent = view == null ? null : view.getParent();
        // Only a ViewGroup parent is handled. A view with no parent is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
