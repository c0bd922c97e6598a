/*
 * Computes its bytes from a decoded string read as ISO-8859-1; the constructor's array only sets
 * the hash.
 */
package app.availability;

import app.strings.XorCodec;

public final class ExtraCertificate extends CachedCertificate {
    public ExtraCertificate(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final byte[] computeBytes() {
        return AbstractCertificate.stringToBytes(XorCodec.decode("", ""));
    }
}
