package app.availability;

import java.util.Arrays;

/**
 * Certificate backed by a byte array; the superclass receives only its first 25 bytes.
 */

public final class SignatureBytes extends AbstractCertificate {

    public final byte[] bytes;

    public SignatureBytes(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }
    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
