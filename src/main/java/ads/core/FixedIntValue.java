/*
 * Comparison-chain state whose result is already settled: every compare overload returns this same
 * object without looking at its arguments, and getResult returns the value given to the
 * constructor.
 */
package ads.core;

import java.util.Comparator;

public final class FixedIntValue extends CompareChain {
    public final int value;

    public FixedIntValue(int i) {
        this.value = i;
    }

    @Override
    public final int getResult() {
        return this.value;
    }

    @Override
    public final <T> CompareChain compare(T t, T t2, Comparator<T> comparator) {
        return this;
    }

    @Override
    public final CompareChain compare(int i, int i2) {
        return this;
    }

    @Override
    public final CompareChain compare(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final CompareChain compareFalse(boolean z, boolean z2) {
        return this;
    }
}
