/*
 * Binder interface for callbacks reporting start, a result, an error, readiness and close.
 */
package ads.core;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
  void onStart();

  void onResult(ParcelableInfo info);

  void onError();

  void onReady();

  void onClose();
}
