/*
 * Stateless shared instance that compares ViewMetrics by density with Float.compare, so NaN sorts
 * after every number and -0.0 before 0.0.
 */
package ads.core;

import java.util.Comparator;

/** Orders the samples of a {@link PercentileTracker} by their value. */
public final class ValueComparator implements Comparator<ViewMetrics> {
    public static final ValueComparator INSTANCE = new ValueComparator();

    @Override
    public final int compare(ViewMetrics first, ViewMetrics second) {
        return Float.compare(first.density, second.density);
    }
}
