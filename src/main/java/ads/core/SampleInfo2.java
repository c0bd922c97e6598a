/*
 * Holds a sample's position, flags, timestamp and a reusable MediaCodec.CryptoInfo for decryption
 * details.
 */
package ads.core;

import android.media.MediaCodec;

public final class SampleInfo2 {
    public int flags;
    public int sampleIndex;
    public int subSampleIndex;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
}
