/*
 * Holds only the context from which the audio state is to be read; it reads nothing itself.
 */
package ads.core;

import android.content.Context;

/** The source of the device's audio state signal (mode, music, volumes, the SDK's own volume). */
public final class AudioStateSource {
    public final Context context;

    public AudioStateSource(Context context) {
        this.context = context;
    }
}
