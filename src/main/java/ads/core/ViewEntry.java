package ads.core;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A tracked ad session as the view walkers see it: its key, the view it shows in (null once gone),
 * whether it is showing and whether its end was already recorded.
 */
public class ViewEntry {
    public final String key;
    private final WeakReference<View> view;
    public boolean visible;
    public boolean recorded;

    public ViewEntry(String key, View view) {
        this.key = key;
        this.view = new WeakReference<>(view);
    }

    public View getView() {
        return view.get();
    }
}
