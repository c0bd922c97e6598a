package ads.core;

import android.os.IInterface;

public abstract interface AdServiceInterface
  extends IInterface
{}
