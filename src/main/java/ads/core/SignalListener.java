/*
 * Callback contract with one method for a loaded signal and one for failure.
 */
package ads.core;

public interface SignalListener {
  void onSignalLoaded(com.google.android.gms.internal.ads.u3007u30070_2 tag);

  void onSignalFailed(ComponentPair pair);
}
