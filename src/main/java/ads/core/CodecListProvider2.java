/*
 * Codec selector that lists the device's media codecs through MediaCodecList (API 21 and up). It
 * loads the list on first use and caches it in codecInfos, and both the count and the lookup by
 * index read that same cache.
 */
package ads.core;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import app.strings.XorCodec;

@TargetApi(21)
public final class CodecListProvider2 implements CodecSelector {
   /**
    * Holds the constructor flag as 1 or 0 and is passed as the MediaCodecList kind, where 1 means
    * ALL_CODECS and 0 means REGULAR_CODECS.
    */
   public final int isEncoder;

   public MediaCodecInfo[] codecInfos;

   @Override
   public final int getDecoderCount() {
      // Either getter may fill the cache first; later calls reuse the same array without querying
      // again.
      if (this.codecInfos == null) {
         this.codecInfos = new MediaCodecList(this.isEncoder).getCodecInfos();
      }

      return this.codecInfos.length;
   }

   @Override
   public final boolean hasSecureDecoder() {
      // Returns true for every codec.
      return true;
   }

   @Override
   public final boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
      // The mimeType is not consulted; the result depends only on whether the capabilities report
      // one decoded feature name.
      return capabilities.isFeatureSupported(XorCodec.decode("", ""));
   }

   @Override
   public final MediaCodecInfo getCodecInfo(int index) {
      if (this.codecInfos == null) {
         this.codecInfos = new MediaCodecList(this.isEncoder).getCodecInfos();
      }

      // The index must lie between 0 and getDecoderCount() - 1, otherwise an
      // ArrayIndexOutOfBoundsException is thrown.
      return this.codecInfos[index];
   }

   public CodecListProvider2(boolean isEncoder) {
      this.isEncoder = isEncoder ? 1 : 0;
   }
}
