/*
 * CodecSelector backed by the platform MediaCodecList: the decoder count and the info for each
 * index come straight from it, support is judged by MIME type alone, and a secure decoder is never
 * reported.
 */
package ads.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import stringtable.StringDecoder;

public final class DefaultCodecSelector implements CodecSelector {
    @Override // ads.core.CodecSelector
    public final int getDecoderCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override // ads.core.CodecSelector
    public final MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override // ads.core.CodecSelector
    public final boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // The capabilities argument is ignored; only an exact match on the MIME string counts as
        // support.
        return StringDecoder.decode("", "").equals(mimeType);
    }

    @Override // ads.core.CodecSelector
    public final boolean hasSecureDecoder() {
        return false;
    }
}
