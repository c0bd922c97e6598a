/*
 * Declares the device's codec list as a count plus indexed lookups, with one flag and two
 * per-codec feature checks that take the codec name, MIME type and capabilities.
 */
package ads.core;

import android.media.MediaCodecInfo;

/** The device's codecs as a list, with the feature checks of a codec's capabilities (see CodecInfoFilter). */
public interface CodecFilter {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    /** Whether secure decoders are listed on their own (and need not be looked up by name). */
    boolean isEnabled();

    boolean requiresFeature(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsFeature(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
