package ads.core;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
  boolean isActive();

  CallbackBinder getSessionHandle();
}
