/*
 * Abstract shape of a loaded app-open ad. Callers attach an event listener and a value callback,
 * then call show with the activity to draw over. LoaderBase fixes the load callback's type to
 * Loader, so a successful load hands back one of these.
 */
package loader;

import android.app.Activity;

import ads.signal.AdEventListener;
import ads.signal.AdLoadCallback;
import ads.signal.SignalCallback;

/** An app-open ad that the SDK has loaded: shown full screen over an activity. */
public abstract class Loader {
    /** Told when the ad is shown, clicked, dismissed or fails to show. */
    public abstract void setAdEventListener(AdEventListener listener);

    public abstract void show(Activity activity);

    /** Told the value that the ad earned. */
    public abstract void setSignalCallback(SignalCallback callback);

    /** Told when an app-open ad has loaded, or why it could not. */
    public abstract static class LoaderBase extends AdLoadCallback<Loader> {
    }
}
