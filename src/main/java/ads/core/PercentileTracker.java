/*
 * Keeps a sliding window of weighted samples capped at a total weight of 2000 and reports a
 * weighted median of their values. addSample trims the oldest weight to stay under the cap, and
 * percentile sorts by value to find the median. The list is re-sorted only when calls switch
 * between the two kinds.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;

public final class PercentileTracker {
    /**
     * Records which comparator last sorted the samples (-1 none, 0 value, 1 order), avoiding a
     * re-sort on repeated calls of the same kind.
     */
    public int currentSort = -1;
    public int currentWeight;
    /**
     * Up to 5 discarded samples kept for reuse; soleIndex counts how many are stored.
     */
    public final ViewMetrics[] poolSized = new ViewMetrics[5];
    /**
     * Increasing counter stamped into each sample's width field.
     */
    public int sampleNumber;
    public final ArrayList<ViewMetrics> samples = new ArrayList<>();
    public int soleIndex;

    public PercentileTracker(int maxWeight) {
    }

    public final float percentile(float percentile) {
        if (this.currentSort != 0) {
            Collections.sort(this.samples, ValueComparator.INSTANCE);
            this.currentSort = 0;
        }
        // The target is half the total weight. For example, with a total of 2000 the first value
        // whose running sum reaches 1000 is returned.
        float weight = ((float) this.currentWeight) * 0.5f;
        int weighted = 0;
        for (int i = 0; i < this.samples.size(); i++) {
            ViewMetrics sample = this.samples.get(i);
            weighted += sample.height;
            if (((float) weighted) >= weight) {
                return sample.density;
            }
        }
        // An empty window returns NaN; the last value is a fallback if the sums never reach the
        // target.
        if (this.samples.isEmpty()) {
            return Float.NaN;
        }
        ArrayList<ViewMetrics> arrayList = this.samples;
        return arrayList.get(arrayList.size() - 1).density;
    }

    public final void addSample(int height, float density) {
        // Restored to insertion order so that index 0, trimmed below, is picked by OrderComparator
        // rather than by value.
        if (this.currentSort != 1) {
            Collections.sort(this.samples, OrderComparator.INSTANCE);
            this.currentSort = 1;
        }
        ViewMetrics last;
        int i2 = this.soleIndex;
        // Reuses a pooled object when one exists; otherwise it allocates.
        if (i2 > 0) {
            ViewMetrics[] viewMetricsArr = this.poolSized;
            int i3 = i2 - 1;
            this.soleIndex = i3;
            last = viewMetricsArr[i3];
        } else {
            last = new ViewMetrics(null);
        }
        last.width = this.sampleNumber;
        last.height = height;
        last.density = density;
        this.sampleNumber++;
        this.samples.add(last);
        this.currentWeight += height;
        while (true) {
            int i4 = this.currentWeight;
            // Trims from the front until the total is at most 2000. For example, with samples of
            // 1500 then 800, the excess of 300 shrinks the first sample to 1200. If the first
            // sample had been 200, it would be removed, leaving an excess of 100 to trim from the
            // next.
            if (i4 > 2000) {
                int i6 = i4 - 2000;
                ViewMetrics viewMetrics = this.samples.get(0);
                int i7 = viewMetrics.height;
                if (i7 <= i6) {
                    this.currentWeight -= i7;
                    this.samples.remove(0);
                    int i8 = this.soleIndex;
                    // Removed samples beyond 5 pooled are left for garbage collection.
                    if (i8 < 5) {
                        ViewMetrics[] viewMetricsArr2 = this.poolSized;
                        this.soleIndex = i8 + 1;
                        viewMetricsArr2[i8] = viewMetrics;
                    }
                } else {
                    viewMetrics.height = i7 - i6;
                    this.currentWeight -= i6;
                }
            } else {
                return;
            }
        }
    }
}
