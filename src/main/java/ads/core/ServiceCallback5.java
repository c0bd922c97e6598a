/*
 * Binder callback interface reporting completion and integer status codes.
 */
package ads.core;

import android.os.IInterface;

public interface ServiceCallback5 extends IInterface {
   void onFinished();

   void onStatus(int code);
}
