package ads.core;

import android.os.IInterface;

// Binder interface with lookups by name
public interface FlagService extends IInterface {
  AdService2 getFlagHandle(String flagName);

  boolean isFlagSet(String flagName);

  AdServiceInterface getFlagConfig(String flagName);

  boolean isFlagEnabled(String flagName);
}
