/*
 * Abstract background task holding a fixed source object; when it finishes on the UI thread it
 * clears a field on the callback, if one is set, then calls that callback.
 */
package ads.core;

import android.os.AsyncTask;

/** Background task that releases its callback once it has finished. */
public abstract class AsyncLoadTask extends AsyncTask<Object, Void, String> {
  public final com.google.android.gms.internal.ads.u30078o00u3007_2 source;

  public com.google.android.gms.internal.ads.u3007u3007o08_2 callback;

  public AsyncLoadTask(com.google.android.gms.internal.ads.u30078o00u3007_2 source) {
    this.source = source;
  }

  @Override
  public void onPostExecute(String pingUrl) {
    if (callback != null) {
      callback.o〇0〇8o〇 = null;
      callback.〇O();
    }
  }
}
