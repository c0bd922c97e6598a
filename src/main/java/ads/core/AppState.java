/*
 * Keeps a single shared AppState whose public appContext field callers set and read directly, with
 * no locking.
 */
package ads.core;

// A type of the ad request's object graph; its users only pass it around.
public final class AppState {
    // The one state of the measurement client: the application context it was set up with.
    public static final AppState instance = new AppState();

    public android.content.Context appContext;
}
