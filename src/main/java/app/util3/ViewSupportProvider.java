/*
 * Adds view helpers to the storage provider: layout params that fill the parent and a check for
 * whether a view is attached to a window.
 */
package app.util3;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class ViewSupportProvider extends StorageSizeProvider {
    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // -1 is MATCH_PARENT, used for both width and height.
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override
    public final boolean isAttached(View view) {
        // isAttachedToWindow needs API 19, which matches the class's target annotation.
        return view.isAttachedToWindow();
    }
}
