/*
 * A ContextWrapper created with no base context. Its static unwrap returns a SafeContext's base
 * context, and for any other context returns that context's application context, or the context
 * itself when the application context is null. Its overrides throw rather than pass calls to a
 * base.
 */
package ads.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

public final class SafeContext extends ContextWrapper {

    public static Context unwrap(Context context) {
        if (!(context instanceof SafeContext)) {
            // Any other Context is replaced by its application context when there is one, so
            // callers get the longer-lived context.
            Context maybeActivity = context.getApplicationContext();
            return maybeActivity == null ? context : maybeActivity;
        } else {
            return ((SafeContext) context).getBaseContext();
        }
    }

    protected SafeContext() {
        super(null);
    }

    @Override
    public final Context getApplicationContext() {
        throw null;
    }

    @Override
    public final synchronized String getPackageName() {
        throw null;
    }

    @Override
    public final synchronized ApplicationInfo getApplicationInfo() {
        throw null;
    }

    @Override
    public final synchronized String getPackageResourcePath() {
        throw null;
    }

    @Override
    public final synchronized void startActivity(Intent intent) {
        throw null;
    }
}
