/*
 * Checks the given context and keeps its application context, so the store never holds an activity
 * longer than the app lives; either check throws before the field is set.
 */
package app.upload;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/** Where the measurement store starts: the application context. */
public final class ServiceEnvironment {
    public final Context appContext;

    public ServiceEnvironment(Context context) {
        Preconditions.checkNotNull(context);
        Context app = context.getApplicationContext();
        Preconditions.checkNotNull(app);
        this.appContext = app;
    }
}
