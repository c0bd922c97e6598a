/*
 * Orders entries first by flagInB, which comes from LocaleHelper.isRtl on the flag argument, then
 * breaks ties by flagInA, the low bit of entry.flags, in one CompareChain.
 */
package ads.core;

public final class FlagOrder implements Comparable<FlagOrder> {

    public final boolean flagInA;
    public final boolean flagInB;

    public FlagOrder(SampleFormat entry, int flag) {
        flagInA = 1 == (entry.flags & 1);
        flagInB = LocaleHelper.isRtl(flag, false);
    }

    @Override
    public final int compareTo(FlagOrder other) {
        return CompareChain.ACTIVE.compare(flagInB, other.flagInB).compare(flagInA, other.flagInA).getResult();
    }
}
