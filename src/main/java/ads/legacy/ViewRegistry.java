/*
 * Keeps a static map keyed weakly by View, so an entry drops once its View is otherwise
 * unreachable.
 */
package ads.legacy;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class ViewRegistry {
    public static final WeakHashMap<View, ViewRegistry> instances = new WeakHashMap<>();
}
