/*
 * Copies six values out of an AdViewHolder once, at construction, so later changes to the holder
 * are not seen.
 */
package ads.core;

import android.view.View;

/** What a banner's graph knows of its view: the view, its web view, layout record, position and flags. */
public final class ViewModule {
    public final View view;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView;
    public final ReadRecord layout;
    public final int position;
    public final boolean interactive;
    public final boolean visible;

    /** The module of the ad view that a loader was created with. */
    public ViewModule(AdViewHolder holder) {
        this.view = holder.view;
        this.webView = holder.config;
        this.layout = holder.callback;
        this.position = holder.index;
        // Copied from holder.hidden, while visible below is copied from holder.enabled.
        this.interactive = holder.hidden;
        this.visible = holder.enabled;
    }
}
