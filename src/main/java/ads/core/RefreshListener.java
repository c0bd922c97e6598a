package ads.core;

import android.os.IInterface;

// Binder callback without arguments
public interface RefreshListener extends IInterface {
  void onRefresh();
}
