/*
 * Supplies the ApplicationInfo of whatever context the provider returns; each get asks the
 * provider again and reads the info afresh, so nothing is cached between calls.
 */
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

// Provides the application info of the context's app.
public final class ApplicationInfoFactory implements TypedCallback<ApplicationInfo> {
    public final Provider3<Context> contextProvider;

    public ApplicationInfoFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ApplicationInfo get() {
        return this.contextProvider.get().getApplicationInfo();
    }
}
