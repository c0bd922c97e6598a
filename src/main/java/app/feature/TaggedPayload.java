package app.feature;

import ads.core.CompositeDelegate;
import ads.core.MergeMismatchException;
import ads.core.PeriodTimeline;
import ads.core.ResultCallback13;

/**
 * Told the timeline of one source that a {@link CompositeDelegate} merges (the one at {@code index}).
 * Every source must have as many periods as the first one that reported; the merged source reports
 * the first source's timeline once all of them have reported, or keeps the mismatch as its error.
 */
public final class TaggedPayload implements ResultCallback13 {
    public final CompositeDelegate owner;
    public final int index;

    public TaggedPayload(CompositeDelegate owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onResult(PeriodTimeline timeline, Object manifest) {
        CompositeDelegate owner = this.owner;
        if (owner.pendingError == null) {
            if (owner.index == -1) {
                owner.index = timeline.getPeriodCount();
            } else if (timeline.getPeriodCount() != owner.index) {
                owner.pendingError = new MergeMismatchException();
            }
        }
        if (owner.pendingError != null) {
            return;
        }
        owner.delegateList.remove(owner.delegates[index]);
        if (index == 0) {
            owner.observer = timeline;
        }
        if (owner.delegateList.isEmpty()) {
            owner.callback.onResult(owner.observer, manifest);
        }
    }
}
