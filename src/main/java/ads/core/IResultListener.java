/*
 * Binder callback interface through which a single ServiceApi result is delivered.
 */
package ads.core;

import android.os.IInterface;

public interface IResultListener extends IInterface {
  void onResult(ServiceApi result);
}
