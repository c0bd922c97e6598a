/*
 * Collects bytes for one target state. enterState arms the buffer only when the given state equals
 * target, write appends while it is armed, and skip ends the collection by dropping trailing bytes
 * and marking it flushed.
 */
package ads.core;

import java.util.Arrays;

public final class ChunkedBuffer {
    public byte[] buffer;
    public boolean enabled;
    public boolean flushed;
    public int position;
    public final int target;

    public ChunkedBuffer(int i) {
        this.target = i;
        byte[] bArr = new byte[131];
        this.buffer = bArr;
        // The buffer starts with three header bytes, the third set to 1, and enterState moves
        // position to 3 so that writes land after them.
        bArr[2] = 1;
    }

    public final void write(byte[] bArr, int i, int i2) {
        if (this.enabled) {
            // i and i2 are the start and end offsets, so i3 is the byte count.
            int i3 = i2 - i;
            byte[] bArr2 = this.buffer;
            int length = bArr2.length;
            int i4 = this.position + i3;
            if (length < i4) {
                // The new size is twice the size needed: at position 130, adding 10 bytes to the
                // 131-byte array reallocates it to 280 bytes.
                this.buffer = Arrays.copyOf(bArr2, i4 + i4);
            }
            System.arraycopy(bArr, i, this.buffer, this.position, i3);
            this.position += i3;
        }
    }

    public final void enterState(int i) {
        boolean z = false;
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(!this.enabled);
        if (i == this.target) {
            z = true;
        }
        this.enabled = z;
        if (z) {
            this.position = 3;
            this.flushed = false;
        }
    }

    public final void reset() {
        this.enabled = false;
        this.flushed = false;
    }

    public final boolean skip(int i) {
        if (!this.enabled) {
            return false;
        }
        // Drops the last i bytes counted. When the buffer is not armed, it returns false and
        // changes nothing.
        this.position -= i;
        this.enabled = false;
        this.flushed = true;
        return true;
    }
}
