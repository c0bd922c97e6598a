/*
 * Pairs a framework MediaCodec.CryptoInfo, created only when BuildInfo2.SDK_INT is at least 16,
 * with a CryptoInfoHolder2 built around it, created only at 24 or above; below those levels each
 * field stays null.
 */
package ads.core;

import android.media.MediaCodec;

public final class CryptoInfoHolder {

   /**
    * The constructor sets none of the three arrays, so each starts null until a caller assigns it.
    */
   public byte[] keyData;
   public int[] numBytesOfClearData;
   public int[] numBytesOfEncryptedData;
   public final MediaCodec.CryptoInfo cryptoInfo;
   public final CryptoInfoHolder2 cryptoInfoV24;


   public CryptoInfoHolder() {
      int sdkVersion = BuildInfo2.SDK_INT;
      MediaCodec.CryptoInfo frameworkInfo;
      if(sdkVersion >= 16) {
         frameworkInfo = new MediaCodec.CryptoInfo();
      } else {
         frameworkInfo = null;
      }

      this.cryptoInfo = frameworkInfo;
      CryptoInfoHolder2 holder;
      if(sdkVersion >= 24) {
         holder = new CryptoInfoHolder2(frameworkInfo);
      } else {
         holder = null;
      }

      this.cryptoInfoV24 = holder;
   }
}
