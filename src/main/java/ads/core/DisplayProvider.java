/*
 * Stores one object from whichever constructor ran, and each method casts it back to the type it
 * needs. onResult treats it as a WindowManager and passes its default display to
 * DisplayUtil.updateDisplay with the request's owner. apply treats it as an AudioTrackInfo and
 * scales a time through it. Calling a method on an instance built from another constructor throws
 * ClassCastException, and onFinished does nothing.
 */
package ads.core;

import android.view.Display;
import android.view.WindowManager;

public final class DisplayProvider implements DisplayHelper, TimeScaler {
    // Holds whichever object the constructor was given.
    public final Object windowManager;

    public DisplayProvider(android.hardware.display.DisplayManager host) {
        this.windowManager = host;
    }

    public DisplayProvider(AudioTrackInfo trackInfo) {
        this.windowManager = trackInfo;
    }

    /** As the media data of a load: the format loaded, null when not known. */
    public DisplayProvider(SampleFormat trackFormat) {
        this.windowManager = trackFormat;
    }

    public DisplayProvider(WindowManager manager) {
        this.windowManager = manager;
    }

    @Override
    public void onResult(DisplayRequest request) {
        Display display = ((WindowManager) this.windowManager).getDefaultDisplay();
        DisplayUtil.updateDisplay((DisplayUtil) request.owner, display);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public long apply(long value) {
        return ((AudioTrackInfo) this.windowManager).scaleTimeUs(value);
    }
}
