/*
 * Keeps the owner's capabilities field in step with system network callbacks. A capability change
 * stores the latest NetworkCapabilities, and a lost network clears the field to null.
 */
package ads.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
  public final NetworkMonitor owner;
  
  public NetworkStateCallback(NetworkMonitor paramNetworkMonitor) {
    this.owner = paramNetworkMonitor;
  }
  
  @Override
  public final void onCapabilitiesChanged(Network paramNetwork, NetworkCapabilities paramNetworkCapabilities) {
    // Writes lock on NetworkMonitor.class, so they are serialized with any other code that
    // synchronizes on that class object.
    synchronized (NetworkMonitor.class) {
      this.owner.capabilities = paramNetworkCapabilities;
      return;
    } 
  }
  
  @Override
  public final void onLost(Network paramNetwork) {
    synchronized (NetworkMonitor.class) {
      this.owner.capabilities = null;
      return;
    } 
  }
}
