/*
 * Binder-based interface whose one method hands an AdInfoInterface callback across the process
 * boundary.
 */
package ads.core;

import android.os.IInterface;

public interface AdRemoteService extends IInterface {

  void attachCallback(final AdInfoInterface callback);
}
