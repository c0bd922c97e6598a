/*
 * Runs the primitive held in the holder's second slot on the input and extra bytes, then returns
 * ThrowableUtils.concat of that slot's prefix and the result. Both reads cast second to
 * MediationAdapter, so the holder must carry one there.
 */
package ads.core;

import app.support.util.ThrowableUtils;

import java.security.GeneralSecurityException;

public final class CipherWrapper implements CipherOperation {
    public final MediationAdapterHolder delegate;

    @Override // ads.core.CipherOperation
    public final byte[] apply(byte[] input, byte[] extra) throws GeneralSecurityException {
        byte[] prefix = ((MediationAdapter) this.delegate.second).getPrefix();
        CipherOperation encrypter = (CipherOperation) ((MediationAdapter) this.delegate.second).primitive;
        byte[] operationResult = encrypter.apply(input, extra);
        return ThrowableUtils.concat(prefix, operationResult);
    }

    public CipherWrapper(MediationAdapterHolder delegate) {
        this.delegate = delegate;
    }
}
