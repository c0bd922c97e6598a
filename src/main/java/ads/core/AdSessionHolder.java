/*
 * Its three final fields are set once by the constructor and never changed; AdSessionFactory
 * builds one on each get().
 */
package ads.core;

import android.content.Context;

// An ad's session: the view binder it renders through, its context and its settings.
public final class AdSessionHolder {
    public final TaskWrapper2 viewBinder;
    public final Context context;
    public final AdSettings settings;

    public AdSessionHolder(TaskWrapper2 viewBinder, Context context, AdSettings settings) {
        this.viewBinder = viewBinder;
        this.context = context;
        this.settings = settings;
    }
}
