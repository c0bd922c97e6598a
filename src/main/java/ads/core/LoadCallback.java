/*
 * Lifecycle callback contract with start, pause, resume, stop and destroy notices, plus named
 * string events from a CallbackInterface.
 */
package ads.core;

public interface LoadCallback {
    void onDestroy();

    void onEvent(CallbackInterface source, String name, String value);

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
