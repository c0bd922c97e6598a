/*
 * Collects events one at a time through accept and keeps the event list, its row ids and the
 * running byte total in step, so index i of events matches index i of eventIds.
 */
package app.upload;

import com.google.android.gms.common.internal.Preconditions;

import app.flags.PageInfo;
import app.flags.SessionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of one upload bundle as they are read from the store (EventStore2.loadEventBatch): the bundle's
 * metadata, then the queued events with their row ids, until the batch is full by count or by size.
 */
public final class EventBatch {
    public final AppEventStore store;
    public SessionConfig metadata;
    public final List<PageInfo> events = new ArrayList<>();
    public final List<Long> eventIds = new ArrayList<>();
    public long totalSize;

    public EventBatch(AppEventStore store) {
        this.store = store;
    }

    /** Adds an event; returns whether more events may follow. */
    public final boolean accept(long id, PageInfo event) {
        Preconditions.checkNotNull(event);
        long size = totalSize + event.getSerializedSize();
        int maxBytes = Math.max(0, store.getSettings().getIntFlag(null, CacheConfigs.sixtyFiveKConfig));
        // The first event always goes in, even when it is larger than the byte limit. A later
        // event is refused once the total would reach the limit: with a limit of 100, a total of
        // 80 and an event of 30, the new total is 110, so accept returns false without adding the
        // event.
        if (!events.isEmpty() && size >= maxBytes) {
            return false;
        }
        totalSize = size;
        events.add(event);
        eventIds.add(id);
        // The count limit shows up only in the return value, so the caller stops reading at false.
        // A flag below 1 still allows one event.
        return events.size() < Math.max(1, store.getSettings().getIntFlag(null, CacheConfigs.thousandConfig));
    }
}
