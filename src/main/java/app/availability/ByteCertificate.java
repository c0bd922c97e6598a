/*
 * Supplies certificate bytes by decoding a fixed string through XorCodec and converting it with
 * stringToBytes.
 */
package app.availability;

import app.strings.XorCodec;

public final class ByteCertificate extends CachedCertificate {
    public ByteCertificate(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final byte[] computeBytes() {
        return AbstractCertificate.stringToBytes(XorCodec.decode("", ""));
    }
}
