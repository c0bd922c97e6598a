/*
 * Supplies the view held by a NativeViewSpec, first passing it to 〇oO on O8oOou3007u3007O_2 and
 * then returning that same view.
 */
package ads.core;

import android.view.View;

public final class ViewSupplier implements TypedCallback {
    public final NativeViewSpec viewHolder;

    public ViewSupplier(NativeViewSpec contextHolder) {
        this.viewHolder = contextHolder;
    }

    @Override
    public final Object get() {
        NativeViewSpec contextHolder = this.viewHolder;
        View view = contextHolder.view;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(view);
        return view;
    }
}
