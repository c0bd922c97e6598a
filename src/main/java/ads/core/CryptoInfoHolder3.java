/*
 * Pairs a CryptoInfo with its own Pattern, which starts at zero encrypted and zero skipped blocks.
 */
package ads.core;

import android.media.MediaCodec;

public final class CryptoInfoHolder3 {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder3(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
