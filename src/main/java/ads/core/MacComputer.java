/*
 * Runs the holder's adapter primitive on both inputs and returns the adapter's prefix followed by
 * that output, joined by ThrowableUtils.concat; any GeneralSecurityException from the primitive
 * propagates.
 */
package ads.core;

import app.support.util.ThrowableUtils;

import java.security.GeneralSecurityException;

public final class MacComputer implements BytesTransform {
    public final MediationAdapterHolder holder;

    public MacComputer(MediationAdapterHolder mediationAdapterHolder) {
        this.holder = mediationAdapterHolder;
    }

    @Override // ads.core.BytesTransform
    public final byte[] transform(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        return ThrowableUtils.concat(((MediationAdapter) this.holder.second).getPrefix(),
                ((BytesTransform) ((MediationAdapter) this.holder.second).primitive).transform(bArr, bArr2));
    }
}
