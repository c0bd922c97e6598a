/*
 * Collects a parent component, a context and a label; build() hands the context and Context.class
 * to a helper, then creates an AdsManager from all three.
 */
package ads.core;

import android.content.Context;

public final class CacheBuilder {

    public final AppComponent2 parent;

    public Context context;

    public String label;

    public AdsManager build() {
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O(context, Context.class);
        return new AdsManager(parent, context, label);
    }

    public CacheBuilder(AppComponent2 parent, int variant) {
        if (variant != 1) {
            this.parent = parent;
            return;
        }
        this.parent = parent;
    }

}
