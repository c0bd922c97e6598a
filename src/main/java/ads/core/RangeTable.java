/*
 * Maps ascending integer start keys to values and answers which range an index falls in. A cursor
 * in lastIndex means a lookup close to the previous one moves only a few steps.
 */
package ads.core;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2;

public final class RangeTable<V> {
    /**
     * -1 until the first append or lookup; afterwards it is a position in values.
     */
    public int lastIndex = -1;

    public final SparseArray<V> values = new SparseArray<>();

    public RangeTable(ProviderBase factory) {
    }

    /**
     * Returns the entry with the largest key not above index, or the first entry when index is
     * below every key. With keys 0, 10, 20 and the cursor at 0, getValue(15) steps forward once
     * and returns the value for 10, then getValue(5) steps back to 0.
     */
    public final V getValue(int index) {
        if (this.lastIndex == -1) {
            this.lastIndex = 0;
        }
        while (true) {
            int current = this.lastIndex;
            if (current <= 0 || index >= this.values.keyAt(current)) {
                break;
            }
            this.lastIndex--;
        }
        while (true) {
            int current = this.lastIndex;
            if (current >= this.values.size() - 1 || index < this.values.keyAt(this.lastIndex + 1)) {
                break;
            }
            this.lastIndex++;
        }
        return this.values.valueAt(this.lastIndex);
    }

    /**
     * Keys must not decrease, and the last-key check is passed to Oo. An equal key makes
     * SparseArray.append replace the last value rather than add one.
     */
    public final void append(int index, V initialValue) {
        boolean inOrder;
        if (this.lastIndex == -1) {
            ou3007Oooou3007u3007_2.〇8〇0(this.values.size() == 0);
            this.lastIndex = 0;
        }
        if (this.values.size() > 0) {
            SparseArray<V> sparseArray = this.values;
            final int oldIndex = sparseArray.keyAt(sparseArray.size() - 1);

            if (index < oldIndex) {
                inOrder = false;
            } else {
                inOrder = true;
            }

            ou3007Oooou3007u3007_2.Oo(inOrder);
            if (oldIndex == index) {
                // The last entry is read when the key repeats; the values are not used further.
                Constants2 entry = ((SessionPair) sparseArray.valueAt(sparseArray.size() - 1)).second;
                int defaultValue = Constants2.INITIAL_VALUE;
            }
        }
        this.values.append(index, initialValue);
    }

    /**
     * Reads position size minus one, so at least one append must come first.
     */
    public final V getLast() {
        SparseArray<V> sparseArray = this.values;
        return sparseArray.valueAt(sparseArray.size() - 1);
    }
}
