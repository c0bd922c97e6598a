package ads.core;

import android.view.View;

/** A tracked ad session as the view walker sees it: the view it shows in (null once gone). */
public interface ViewEntry {
    View view();
}
