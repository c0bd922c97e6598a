/*
 * Makes a key set act as one ByteTransform: transform takes the primary entry from
 * primitives.second and puts its prefix in front of that primitive's output.
 */
package ads.core;

import app.support.util.ThrowableUtils;

import java.security.GeneralSecurityException;

/** The {@link ByteTransform} of a key set: transforms with its primary key and puts that key's prefix first. */
public final class HolderWrapper implements ByteTransform {
    public final MediationAdapterHolder primitives;

    public HolderWrapper(MediationAdapterHolder primitives) {
        this.primitives = primitives;
    }

    @Override
    public final byte[] transform(byte[] data) throws GeneralSecurityException {
        MediationAdapter primary = (MediationAdapter) this.primitives.second;
        // E.g. a 5-byte prefix and a 32-byte transform output give 37 bytes; a primitive that
        // isn't a ByteTransform fails the cast.
        return ThrowableUtils.concat(primary.getPrefix(), ((ByteTransform) primary.primitive).transform(data));
    }
}
