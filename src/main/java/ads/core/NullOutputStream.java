/*
 * Output stream that discards every byte written to it. The array forms still reject a null array
 * with NullPointerException and check nothing else.
 */
package ads.core;

import strings.StringDecoder;

import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {
    @Override // java.io.OutputStream
    public final void write(int i) {
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        Objects.requireNonNull(bArr);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        Objects.requireNonNull(bArr);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("", "");
    }
}
