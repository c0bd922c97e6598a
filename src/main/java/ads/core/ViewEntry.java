/*
 * Holds the view only weakly, so an entry never keeps it from being collected, and leaves equals
 * as identity, which is how ViewEntryRegistry tells entries apart.
 */
package ads.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A tracked ad session as the view walkers see it: its key, the view it shows in (null once gone),
 * whether it is showing and whether its end was already recorded.
 */
public class ViewEntry {
    public final String key;
    private final WeakReference<View> view;
    /** The views over the ad that its session was told may cover it. */
    public final List<ViewInfo> views = new ArrayList<>();
    public boolean visible;
    public boolean recorded;

    public ViewEntry(String key, View view) {
        this.key = key;
        this.view = new WeakReference<>(view);
    }

    public View getView() {
        // Null once the view has been collected; callers must check.
        return view.get();
    }
}
