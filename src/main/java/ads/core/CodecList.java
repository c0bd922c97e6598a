/*
 * Declares indexed access to the device's codecs, from 0 to getCodecCount() minus one, plus one
 * flag and two checks that each take a codec name, MIME type and capabilities.
 */
package ads.core;

import android.media.MediaCodecInfo;

/** The device's codecs by index, with feature checks of a codec's capabilities (see CodecListProvider). */
public interface CodecList {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    /** Whether secure decoders are listed on their own. */
    boolean isBlacklisted();

    /** Whether the codec supports the named feature. */
    boolean isHardwareAccelerated(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    /** Whether the codec requires the named feature. */
    boolean isSoftwareOnly(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
