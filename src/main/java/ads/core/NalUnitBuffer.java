/*
 * Accumulates byte ranges into a growable buffer while collecting is set; reset stops collecting
 * and empties the contents.
 */
package ads.core;

import java.util.Arrays;

public final class NalUnitBuffer {
    public boolean collecting;
    public byte[] buffer = new byte[128];
    public static final byte[] START_CODE = {0, 0, 1};

    public final void append(byte[] bArr, int i, int i2) {
        if (this.collecting) {
            int i3 = i2 - i;
            byte[] bArr2 = this.buffer;
            int i4 = this.size;
            int length = bArr2.length;
            int i5 = i4 + i3;
            // Grows to twice the needed length, e.g. 120 held plus 20 new gives 280.
            if (length < i5) {
                this.buffer = Arrays.copyOf(bArr2, i5 + i5);
            }
            System.arraycopy(bArr, i, this.buffer, this.size, i3);
            this.size += i3;
        }
    }

    /**
     * Keeps the allocated array and zeroCount.
     */
    public final void reset() {
        this.collecting = false;
        this.size = 0;
        this.state = 0;
    }

    public int size;
    public int state;
    public int zeroCount;
}
