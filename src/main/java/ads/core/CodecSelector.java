package ads.core;

import android.media.MediaCodecInfo;

/**
 * Access to the available media codecs and their capabilities.
 */
public interface CodecSelector {
  public int getDecoderCount();

  public boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

  public boolean hasSecureDecoder();

  public MediaCodecInfo getCodecInfo(int index);
}
