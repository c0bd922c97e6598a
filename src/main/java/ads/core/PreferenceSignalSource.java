/*
 * Holds the context that preference signals are read through, in a final field.
 */
package ads.core;

import android.content.Context;

/** The source of the signals read from the app's preferences. */
public final class PreferenceSignalSource {
    public final Context context;

    public PreferenceSignalSource(Context context) {
        this.context = context;
    }
}
