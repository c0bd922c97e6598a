/*
 * Derives its bytes from a decoded string, one byte per char; the constructor array serves only as
 * the hash source.
 */
package app.availability;

import app.strings.XorCodec;

public final class SecondaryCertificate extends CachedCertificate {
    public SecondaryCertificate(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final byte[] computeBytes() {
        return AbstractCertificate.stringToBytes(XorCodec.decode("", ""));
    }
}
