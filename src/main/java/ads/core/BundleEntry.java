/*
 * Callback that stores its key as a string in the Bundle passed to onResult, and adds one more
 * fixed string entry only when flag is true.
 */
package ads.core;

import android.os.Bundle;
import app.strings.Strings;

public final class BundleEntry implements ValueCallback2 {
  public final boolean flag;
  public final String key;

  @Override
  public final void onResult(Object result) {
    Bundle bundle = (Bundle) result;
    bundle.putString(Strings.decode("", ""), key);
    if (flag) {
      bundle.putString(Strings.decode("", ""), Strings.decode("", ""));
    }
  }

  public BundleEntry(String key, boolean flag) {
    this.key = key;
    this.flag = flag;
  }
}
