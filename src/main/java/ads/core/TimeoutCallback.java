/*
 * Callback interface with one no-argument method, onTimeout, that returns nothing.
 */
package ads.core;

public interface TimeoutCallback {
  void onTimeout();
}
