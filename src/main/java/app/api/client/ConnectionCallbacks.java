/*
 * Declares two callbacks: one for a connection, with a Bundle, and one for a suspension, with a
 * cause code.
 */
package app.api.client;

import android.os.Bundle;

public interface ConnectionCallbacks {
  void onConnected(Bundle bundle);
  void onConnectionSuspended(int cause);
}
