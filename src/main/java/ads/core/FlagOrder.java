package ads.core;

public final class FlagOrder implements Comparable<FlagOrder> {

    public final boolean flagInA;
    public final boolean flagInB;

    public FlagOrder(FlaggedEntry entry, int flag) {
        flagInA = 1 == (entry.flags & 1);
        flagInB = FormatSupport.isSupported(flag, false);
    }

    @Override
    public final int compareTo(FlagOrder other) {
        return OrderChain.START.compare(flagInB, other.flagInB).compare(flagInA, other.flagInA).result();
    }
}
