/*
 * Pairs a Context with the AdSettings object; both are stored as given and, being final, are never
 * reassigned.
 */
package ads.core;

import android.content.Context;

import app.util3.AdSettings;

// The app-wide part of the ad component graph: the app's context and the SDK's stored ad settings.
public final class ContextComponent {
    public final Context context;
    public final AdSettings settings;

    public ContextComponent(Context context, AdSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
