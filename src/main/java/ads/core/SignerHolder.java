/*
 * Holds a list of BaseHolder futures: one constructor wraps a single base through a helper into an
 * immutable one-element list, the other keeps the given list as is.
 */
package ads.core;

import java.util.Collections;
import java.util.List;

public final class SignerHolder {

    public final List<? extends ExecutableFuture<? extends BaseHolder>> signers;

    public SignerHolder(BaseHolder base) {
        this.signers = Collections.singletonList(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(base));
    }

    public SignerHolder(List<? extends ExecutableFuture<? extends BaseHolder>> base) {
        this.signers = base;
    }

}
