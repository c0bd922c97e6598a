/*
 * Its bytes come from one decoded string converted byte per char; the head array given to the
 * constructor feeds only the hash.
 */
package app.availability;

import app.strings.XorCodec;

public final class PrimaryCertificate extends CachedCertificate {
    public PrimaryCertificate(byte[] bArr) {
        super(bArr);
    }

    @Override
    public final byte[] computeBytes() {
        return AbstractCertificate.stringToBytes(XorCodec.decode("", ""));
    }
}
