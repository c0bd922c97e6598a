/*
 * Lists codecs straight from MediaCodecList by index, never reports a blacklist or software-only
 * codec, and reports hardware acceleration only for one name and MIME type pair.
 */
package ads.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import stringtable.StringDecoder;

public final class CodecListProvider implements CodecList {
  @Override
  public int getCodecCount() {
    return MediaCodecList.getCodecCount();
  }

  @Override
  public MediaCodecInfo getCodecInfo(int index) {
    return MediaCodecList.getCodecInfoAt(index);
  }

  @Override
  public boolean isBlacklisted() {
    return false;
  }

  @Override
  public boolean isHardwareAccelerated(
      String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
    // Both names and MIME types must match strings returned by StringDecoder; the capabilities
    // argument is ignored.
    return StringDecoder.decode("", "").equals(name)
        && StringDecoder.decode("", "").equals(mimeType);
  }

  @Override
  public boolean isSoftwareOnly(
      String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
    return false;
  }
}
