/*
 * Callback for receiving a boolean active flag whenever a state change is reported.
 */
package ads.core;

public interface StateListener {
    void onStateChanged(boolean active);
}
