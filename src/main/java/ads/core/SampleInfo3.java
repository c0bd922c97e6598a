package ads.core;

public final class SampleInfo3 {
    public int trackId;
    public int endTime;
    public int startTime;
    public int flags;
    public int length;
    public final Object payload;

    public SampleInfo3() {
        this.payload = new CloneableFlags();
    }

    public SampleInfo3(int i, int i2, int i3, int i4, int i5, byte[] bArr) {
        this.trackId = i;
        this.startTime = i2;
        this.endTime = i3;
        this.flags = i4;
        this.length = i5;
        this.payload = bArr;
    }
}
