/*
 * Joins several timelines into one by storing, for each item, the global window and period index
 * where it begins. Every lookup finds the owning item from those starts, asks that item with a
 * local index, then adds the item's offsets back or pairs its uid with the item index. The starts
 * and totals are computed once in the constructor, so the item timelines must keep their counts
 * afterwards.
 */
package core;

import android.util.Pair;

import ads.core.PeriodHolder;
import ads.core.Timeline;
import ads.core.WindowHolder;

/**
 * The timeline of a playlist: the timelines of its items ({@link #items}) one after another. A period
 * uid of this timeline pairs the item's index with the item's own period uid; window and period
 * indices run on across the items.
 */
public final class ArrayLooperProvider extends Timeline {
    public final Timeline[] items;
    private final int[] firstWindowIndices;
    private final int[] firstPeriodIndices;
    private final int windowCount;
    private final int periodCount;

    public ArrayLooperProvider(Timeline[] items) {
        this.items = items;
        this.firstWindowIndices = new int[items.length];
        this.firstPeriodIndices = new int[items.length];
        // Running sums give each item its first index: for window counts 2, 0 and 3 the starts
        // become 0, 2 and 2, and the total is 5.
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < items.length; i++) {
            firstWindowIndices[i] = windows;
            firstPeriodIndices[i] = periods;
            windows += items[i].getWindowCount();
            periods += items[i].getPeriodCount();
        }
        this.windowCount = windows;
        this.periodCount = periods;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    public WindowHolder getWindow(int windowIndex, WindowHolder window, long defaultPositionProjectionUs) {
        int item = itemOf(firstWindowIndices, windowIndex, windowCount);
        items[item].getWindow(windowIndex - firstWindowIndices[item], window, defaultPositionProjectionUs);
        // Pairing the item index with the inner uid keeps equal uids from two different items
        // apart.
        window.uid = Pair.create(item, window.uid);
        return window;
    }

    @Override
    public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
        int item = itemOf(firstPeriodIndices, periodIndex, periodCount);
        items[item].getPeriod(periodIndex - firstPeriodIndices[item], period, setIds);
        // The inner period points at a window of its own item, so it is shifted by that item's
        // first window index.
        period.windowIndex += firstWindowIndices[item];
        if (setIds) {
            period.adGroupId = Pair.create(item, period.adGroupId);
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // A uid that is not this timeline's own pair, or that names an item out of range, is
        // reported as not found.
        if (!(uid instanceof Pair) || !(((Pair<?, ?>) uid).first instanceof Integer)) {
            return -1;
        }
        int item = (Integer) ((Pair<?, ?>) uid).first;
        if (item < 0 || item >= items.length) {
            return -1;
        }
        int index = items[item].getIndexOfPeriod(((Pair<?, ?>) uid).second);
        return index == -1 ? -1 : firstPeriodIndices[item] + index;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int item = itemOf(firstPeriodIndices, periodIndex, periodCount);
        return Pair.create(item, items[item].getUidOfPeriod(periodIndex - firstPeriodIndices[item]));
    }

    /** The item whose range of indices holds {@code index}; items without any share their first index with the next. */
    private int itemOf(int[] firsts, int index, int count) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException();
        }
        // The search runs down from the last item, which skips empty items: with starts 0, 2 and
        // 2, index 2 stops at item 2 and never at the empty item 1.
        int item = firsts.length - 1;
        while (firsts[item] > index) {
            item--;
        }
        return item;
    }
}
