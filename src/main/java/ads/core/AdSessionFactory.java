/*
 * Each get() builds a new AdSessionHolder. The view binder is one fixed instance shared by every
 * holder, while context and settings are pulled from their providers on every call.
 */
package ads.core;

import android.content.Context;

// Builds the session holder of an ad from its view binder, context and settings.
public final class AdSessionFactory implements TypedCallback<AdSessionHolder> {
    public final TaskWrapper2 viewBinder;
    public final Provider3<Context> context;
    public final Provider3<AdSettings> settings;

    public AdSessionFactory(TaskWrapper2 viewBinder, Provider3<Context> context, Provider3<AdSettings> settings) {
        this.viewBinder = viewBinder;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final AdSessionHolder get() {
        return new AdSessionHolder(this.viewBinder, this.context.get(), this.settings.get());
    }
}
