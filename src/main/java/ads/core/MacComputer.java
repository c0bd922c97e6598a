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
        return ThrowableUtils.computeMac(((ConfigStringSupplier) this.holder.source).getString(),
                ((BytesTransform) ((ConfigStringSupplier) this.holder.source).transformer).transform(bArr, bArr2));
    }
}
