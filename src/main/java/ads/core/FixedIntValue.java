package ads.core;

import java.util.Comparator;

public final class FixedIntValue extends ComparisonResultChain {
    public final int value;

    public FixedIntValue(int i) {
        this.value = i;
    }

    @Override
    public final int result() {
        return this.value;
    }

    @Override
    public final <T> ComparisonResultChain compareWith(T t, T t2, Comparator<T> comparator) {
        return this;
    }

    @Override
    public final ComparisonResultChain compareInts(int i, int i2) {
        return this;
    }

    @Override
    public final ComparisonResultChain compareBooleans(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final ComparisonResultChain compareBooleansInverted(boolean z, boolean z2) {
        return this;
    }
}
