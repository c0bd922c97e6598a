/*
 * Boolean preference held in the owner's SharedPreferences under a non-empty key. It is read once
 * on first access and then served from memory, while writes update both the preferences and the
 * in-memory copy.
 */
package app.upload;

import android.content.SharedPreferences;

public final class PrefBooleanFlag {
   public final com.google.android.gms.measurement.internal.u3007o0u3007o0_2 owner;
   public final String prefKey;
   public final boolean defaultValue;
   public boolean value;
   public boolean loaded;

   public PrefBooleanFlag(com.google.android.gms.measurement.internal.u3007o0u3007o0_2 host, String key, boolean defaultValue) {
      this.owner = host;
      com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
      this.prefKey = key;
      this.defaultValue = defaultValue;
   }

   public final boolean getValue() {
      // After the first read, changes made to this key by any other path are not seen.
      if (!this.loaded) {
         this.loaded = true;
         this.value = this.owner.o0o8〇().getBoolean(this.prefKey, this.defaultValue);
      }

      return this.value;
   }

   public final void setValue(boolean value) {
      SharedPreferences.Editor editor = this.owner.o0o8〇().edit();
      editor.putBoolean(this.prefKey, value);
      editor.apply();
      this.value = value;
   }
}
