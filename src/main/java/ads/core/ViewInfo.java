/*
 * Records a view with its class name, an ad info object and a tag.
 */
package ads.core;

import ads.strings.StringDecoder;
import android.view.View;

public final class ViewInfo {
    public final WeakViewReference viewWrapper;
    public final String className;
    public final com.google.android.gms.internal.ads.OO8ou3007_2 adInfo;
    public final String tag;

    public ViewInfo(View view, com.google.android.gms.internal.ads.OO8ou3007_2 adInfo, String tag) {
        // The view is held through a WeakViewReference, not stored in a field directly.
        this.viewWrapper = new WeakViewReference(view);
        // getCanonicalName returns null for anonymous and local classes, so className can be null.
        this.className = view.getClass().getCanonicalName();
        this.adInfo = adInfo;
        this.tag = StringDecoder.decode("", "");
    }
}
