/*
 * Holds the view, context and screen info, fixed from construction; screenInfo is typed only as
 * Object, so readers must cast it.
 */
package ads.core;

import android.content.Context;
import android.view.View;

/** What a banner of an adapter's graph is rendered in: its container view, the context and the screen info. */
public final class BannerRenderContext {
    public final View view;
    public final Context context;
    public final Object screenInfo;

    public BannerRenderContext(View view, Context context, Object screenInfo) {
        this.view = view;
        this.context = context;
        this.screenInfo = screenInfo;
    }
}
