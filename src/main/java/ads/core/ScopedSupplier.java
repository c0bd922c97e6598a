/*
 * Supplies one of two objects by caseIndex: a new AdsUtil on every call for 0, and the shared main
 * executor from AdExecutors for any other index.
 */
package ads.core;

public final class ScopedSupplier implements TypedCallback {
    public final int caseIndex;

    public ScopedSupplier(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object get() {
        // Any caseIndex other than 0, negatives included, takes the executor branch.
        switch (this.caseIndex) {
            case 0:
                return new AdsUtil();
            default:
                AdExecutor adExecutor = AdExecutors.mainExecutor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(adExecutor);
                return adExecutor;
        }
    }
}
