/*
 * Orders ViewMetrics by width, smallest first.
 */
package ads.core;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator INSTANCE = new OrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        ViewMetrics viewMetrics = (ViewMetrics) obj;
        ViewMetrics viewMetrics2 = (ViewMetrics) obj2;
        // Widths 320 and 480 give -160, so the 320 item sorts first.
        return viewMetrics.width - viewMetrics2.width;
    }
}
