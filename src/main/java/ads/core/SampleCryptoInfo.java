/*
 * Mutable holder for the encryption parameters of a media sample, with a platform
 * MediaCodec.CryptoInfo alongside. The compat holder exists only when sdkInt is at least 24, and
 * is null otherwise.
 */
package ads.core;

import android.media.MediaCodec;

public final class SampleCryptoInfo {
   public byte[] iv;
   public int cryptoMode;
   public int offset;
   public int size;
   public byte[] key;
   public int[] encryptedSizes;
   public int[] clearSizes;
   public int subSampleCount;
   public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
   /**
    * Field initializers run in declaration order, so cryptoInfo already exists when it is passed
    * here.
    */
   public final CryptoInfoHolder3 cryptoInfoCompat = BuildInfo2.sdkInt >= 24 ? new CryptoInfoHolder3(this.cryptoInfo) : null;
}
