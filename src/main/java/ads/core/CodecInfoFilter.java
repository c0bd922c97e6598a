/*
 * Lists the device's media codecs lazily through MediaCodecList and answers feature questions
 * directly from each codec's capabilities. The codec array is fetched on the first count or lookup
 * call and then reused by both.
 */
package ads.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoFilter implements CodecFilter {

    public final int filterFlags;
    public MediaCodecInfo[] codecInfos = null;

    public CodecInfoFilter(boolean ignoreVendor, boolean forceRequireSecureDecoders) {
        // Either flag selects ALL_CODECS; only (false, false) selects REGULAR_CODECS.
        filterFlags = (ignoreVendor || forceRequireSecureDecoders) ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public int getCodecCount() {
        // getCodecCount and getCodecInfo share this cache, so whichever runs first fills it.
        if (codecInfos == null)
            codecInfos = new MediaCodecList(filterFlags).getCodecInfos();
        return codecInfos.length;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        if (codecInfos == null)
            codecInfos = new MediaCodecList(filterFlags).getCodecInfos();
        // index must lie in [0, getCodecCount()); anything outside throws
        // ArrayIndexOutOfBoundsException.
        return codecInfos[index];
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean requiresFeature(String name, String mimeType, MediaCodecInfo.CodecCapabilities cc) {
        return cc.isFeatureRequired(name);
    }

    @Override
    public boolean supportsFeature(String name, String mimeType, MediaCodecInfo.CodecCapabilities cc) {
        return cc.isFeatureSupported(name);
    }
}
