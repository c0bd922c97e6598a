/*
 * When the view attaches to a window, passes the view, the stored AdEventReporter2 and the number
 * 10 to the adapter's 〇O. Detaching does nothing.
 */
package ads.core;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final com.google.android.gms.internal.ads.ou3007u3007_2 adapter;
    public final AdEventReporter2 callback;

    public ViewAttachListener(com.google.android.gms.internal.ads.ou3007u3007_2 viewAdapter, AdEventReporter2 adEventReporter2) {
        this.adapter = viewAdapter;
        this.callback = adEventReporter2;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(final View view) {
        this.adapter.〇O(view, this.callback, 10);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
