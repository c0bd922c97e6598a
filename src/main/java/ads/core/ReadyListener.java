/*
 * Callback interface whose single no-argument method notifies the implementer.
 */
package ads.core;

public interface ReadyListener {

  void onReady2();

}
