/*
 * Pairs a MediaCodec.CryptoInfo with a new encryption Pattern of zero encrypted and zero skipped
 * blocks, for API level 24 and up.
 */
package ads.core;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoInfoHolder2 {
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public final MediaCodec.CryptoInfo info;

    public CryptoInfoHolder2(MediaCodec.CryptoInfo cryptoInfoV16) {
        this.info = cryptoInfoV16;
        pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

}
