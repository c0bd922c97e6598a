/*
 * Binder interface for callbacks on start, pause, resume, stop, progress, data changes and
 * results.
 */
package ads.core;

import android.os.IInterface;

public interface ServiceCallback3 extends IInterface {
   void onDataChanged(AdInfo adInfo);
   void onPause();
   void onProgress(int progress);
   void onResult(ParcelableInfo error);
   void onResume();
   void onStart();

   void onStop();
}
