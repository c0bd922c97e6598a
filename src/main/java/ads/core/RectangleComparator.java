/*
 * Sorts objects that must be u3007O8O00oou3007_2 instances; any other type makes the cast throw
 * ClassCastException. Each tier compares floats with < and >, so if either value is NaN that tier
 * never decides and the next one is tried.
 */
package ads.core;

import java.util.Comparator;

/**
 * Orders boxes by top edge, then left edge, then larger area first.
 */
public final class RectangleComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        final com.google.android.gms.internal.ads.u3007O8O00oou3007_2 first = (com.google.android.gms.internal.ads.u3007O8O00oou3007_2)o;
        final com.google.android.gms.internal.ads.u3007O8O00oou3007_2 second = (com.google.android.gms.internal.ads.u3007O8O00oou3007_2)o2;
        final float top1 = first.〇Ooo;
        final float top2 = second.〇Ooo;
        if (top1 < top2) {
            return -1;
        }
        if (top1 > top2) {
            return 1;
        }
        final float left1 = first.O8〇oO8〇88;
        final float left2 = second.O8〇oO8〇88;
        if (left1 < left2) {
            return -1;
        }
        if (left1 > left2) {
            return 1;
        }
        // Area is (〇o0〇o0 − 〇Ooo) × (〇O8 − O8〇oO8〇88). With top and left both 0, values 4 and 3
        // give 12, which sorts before an area of 6.
        if ((first.〇o0〇o0 - top1) * (first.〇O8 - left1) > (second.〇o0〇o0 -
                top2) * (second.〇O8 - left2)) {
            return -1;
        }
        if ((first.〇o0〇o0 - top1) * (first.〇O8 - left1) < (second.〇o0〇o0 -
                top2) * (second.〇O8 - left2)) {
            return 1;
        }
        return 0;
    }
}
