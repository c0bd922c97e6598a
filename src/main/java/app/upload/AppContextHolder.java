/*
 * Keeps the application context of whatever context is passed in, and fails fast through
 * checkNotNull when that context is null.
 */
package app.upload;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Context application = context.getApplicationContext();
        Preconditions.checkNotNull(application);
        this.appContext = application;
    }
}
