/*
 * Holds per-track audio parameters plus extra data. The no-argument constructor leaves every int
 * at zero and uses a CloneableFlags as extraData, while the full constructor stores the given byte
 * array.
 */
package ads.core;

public final class SampleInfo3 {
    public int trackId;
    public int sampleRate;
    public int numChannels;
    public int blockSize;
    public int bitsPerSample;
    public final Object extraData;

    public SampleInfo3() {
        this.extraData = new CloneableFlags();
    }

    /**
     * The second argument sets numChannels and the third sets sampleRate, the reverse of the field
     * declaration order.
     */
    public SampleInfo3(int i, int i2, int i3, int i4, int i5, byte[] bArr) {
        this.trackId = i;
        this.numChannels = i2;
        this.sampleRate = i3;
        this.blockSize = i4;
        this.bitsPerSample = i5;
        this.extraData = bArr;
    }
}
