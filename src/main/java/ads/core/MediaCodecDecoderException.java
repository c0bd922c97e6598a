/*
 * Decoder exception that keeps the given cause; its message is a decoded prefix plus the codec
 * name, or "null" when codecInfo is null.
 */
package ads.core;

import android.media.MediaCodec;

import app.strings.Strings;

public class MediaCodecDecoderException extends DecoderException {
    public MediaCodecDecoderException(Throwable th, CodecInfo codecInfo) {
        super(Strings.XorCodec.decode("", "").concat(String.valueOf(codecInfo == null ? null : codecInfo.name)), th);
        if (BuildInfo2.sdkInt >= 21 && (th instanceof MediaCodec.CodecException)) {
            ((MediaCodec.CodecException) th).getDiagnosticInfo();
        }
    }
}
