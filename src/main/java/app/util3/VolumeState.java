package app.util3;

import android.content.Context;
import android.media.AudioManager;

import app.strings.XorCodec;

public final class VolumeState {
   public boolean muted = false;
   public float volume = 1.0F;

   public static float getSystemVolumeRatio(Context context) {
      AudioManager audioManager = (AudioManager)context.getSystemService(XorCodec.decode("", ""));
      if (audioManager == null) {
         return 0.0F;
      }

      // stream 3 is the music stream
      int maxVolume = audioManager.getStreamMaxVolume(3);
      int currentVolume = audioManager.getStreamVolume(3);
      if (maxVolume == 0) {
         return 0.0F;
      }

      return (float)currentVolume / maxVolume;
   }

   public final float getVolume() {
      synchronized(this) {
         float current = this.volume;
         // falls back to full volume when no valid volume is stored
         if (current >= 0.0F) {
            return current;
         }

         return 1.0F;
      }
   }

   /** Values stored by name along with the volume state; null for a name never stored. */
   public final java.util.Map<String, String> values = new java.util.HashMap<>();

   public final synchronized String get(String name) {
      return this.values.get(name);
   }

   public final synchronized boolean isMuted() {
      return this.muted;
   }
}
