/*
 * Immutable value object that bundles an Android View with its config, a ReadRecord callback, an
 * index and two flags. Every field is final and set once in the constructor.
 */
package ads.core;

import android.view.View;

public final class AdViewHolder {
    public final View view;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 config;
    public final ReadRecord callback;
    public final int index;
    public final boolean hidden;
    public final boolean enabled;

    public AdViewHolder(View view, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 config,ReadRecord callback, int index, boolean hidden, boolean enabled) {
        this.view = view;
        this.config = config;
        this.callback = callback;
        this.index = index;
        this.hidden = hidden;
        this.enabled = enabled;
    }
}
