/*
 * Declares a single no-argument callback, onReady, which returns nothing.
 */
package ads.core;

public interface Callback2 {
    void onReady();
}
