/*
 * Returns a value chosen by caseIndex on every get call: null for 0, a new EmptyHolder for 1, and
 * a new u300700Oou3007_2 for any other value, negatives included.
 */
package ads.core;

public final class SwitchingSupplier2 implements TypedCallback<Object> {
    public final int caseIndex;

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return null;
            case 1:
                return new EmptyHolder();
            default:
                return new com.google.android.gms.internal.ads.u300700Oou3007_2();
        }
    }

    public SwitchingSupplier2(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
