/*
 * AdapterCreator instantiates only classes that implement this interface; those adapters receive
 * destroy, pause and resume calls.
 */
package ads.mediation;

/**
 * An adapter that follows the hosting activity's lifecycle.
 */
public interface LifecycleAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
