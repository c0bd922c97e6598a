/*
 * Orders Integer values ascending, but puts -1 ahead of every other value.
 */
package ads.core;

import java.util.Comparator;

public final class MinusOneFirstComparator implements Comparator {
    public static final MinusOneFirstComparator INSTANCE = new MinusOneFirstComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        SubtypeComparator<Integer> subtypeComparator = NaturalOrder.INSTANCE;
        int intValue = num.intValue();
        // Two -1 values compare as equal. compare(-1, -3) is -1 and compare(-3, -1) is 1, so -1
        // sorts even before smaller negatives.
        if (intValue == -1) {
            return num2.intValue() == -1 ? 0 : -1;
        } else if (num2.intValue() == -1) {
            return 1;
        } else {
            // Other pairs compare by their difference, so compare(3, 7) returns -4 and 3 sorts
            // first.
            return intValue - num2.intValue();
        }
    }
}
