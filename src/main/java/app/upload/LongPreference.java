/*
 * Caches one long stored in the owner's SharedPreferences under a fixed key. The first read loads
 * it, or the default if absent, and writes update both storage and cache.
 */
package app.upload;

import android.content.SharedPreferences;

public final class LongPreference {
  public boolean initialized;
  public long cachedValue;
  public final com.google.android.gms.measurement.internal.u3007o0u3007o0_2 owner;
  public final String key;
  public final long defaultValue;

  public LongPreference(com.google.android.gms.measurement.internal.u3007o0u3007o0_2 owner, String key,
      long defaultValue) {
    this.owner = owner;
    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public final long getCachedValue() {
    // Loads only once, so later changes made to the preference elsewhere are not seen.
    if (!initialized) {
      initialized = true;
      cachedValue = owner.o0o8〇().getLong(key, defaultValue);
    }
    return cachedValue;
  }

  public final void setCachedValue(long value) {
    SharedPreferences.Editor editor = owner.o0o8〇().edit();
    editor.putLong(key, value);
    editor.apply();
    // The initialized flag stays unset, so a later first read rereads storage, which apply has
    // already updated in memory.
    cachedValue = value;
  }
}
