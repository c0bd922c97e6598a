/*
 * Applies one start or end event for a named timer to a TimingTracker: mode 0 counts a start, and
 * any other mode counts an end. Starts and ends nest per name through the totals count map.
 * startTimes holds the first start time of each open name, and lastTimestamp holds the time the
 * first of all open names began. When a name's count drops to zero, its elapsed time is logged.
 * When no names remain open, the whole span is logged and reset.
 */
package app.upload;

public final class EventCounterTask implements Runnable
{
    public final TimingTracker tracker;
    public final String key;
    public final long timestamp;
    public final int mode;

    public EventCounterTask(TimingTracker tracker, String key, long timestamp, int mode)
    {
        this.tracker = tracker;
        this.key = key;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            // On a start, a name that is already open only has its nesting count raised, so its
            // stored start time stays that of its first start.
            case 0:
                TimingTracker eventCounter = this.tracker;
                String name = this.key;
                long timestamp = this.timestamp;
                eventCounter.checkInitialized();
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
                // The first name opened while the map is empty marks the start of the overall span
                // that logTotalTiming later reports.
                if (eventCounter.totals.isEmpty())
                {
                    eventCounter.lastTimestamp = timestamp;
                }

                Integer count = eventCounter.totals.get(name);
                if (count != null)
                {
                    eventCounter.totals.put(name, count + 1);
                    return;
                }
                else if (eventCounter.totals.size() >= 100)
                {
                    // At 100 distinct open names, a new name is refused with only a warning, while
                    // repeated starts of names already open still count.
                    eventCounter.service.getLogger().warning.log(Strings.KeyStrings.decode("",""));
                    return;
                }
                else
                {
                    eventCounter.totals.put(name, 1);
                    eventCounter.startTimes.put(name, timestamp);
                    return;
                }

            // On an end, a name that is not open is only logged and otherwise ignored.
            default:
                TimingTracker eventCounter2 = this.tracker;
                String name2 = this.key;
                long l2 = this.timestamp;
                eventCounter2.checkInitialized();
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name2);
                Integer count2 = eventCounter2.totals.get(name2);
                if (count2 == null)
                {
                    eventCounter2.service.getLogger().info.log(Strings.KeyStrings.decode("",""), name2);
                    return;
                }
                // The current screen record is captured once and passed to both timing logs below.
                PropertyRecord record = eventCounter2.service.O〇0O8Oo().getCurrentScreen(false);
                // Example: a name started twice has count 2, so its first end stores 1; only the
                // second end reaches zero and logs its time.
                int i = count2 - 1;
                if (i == 0)
                {
                    eventCounter2.totals.remove(name2);
                    Long startTime = eventCounter2.startTimes.get(name2);
                    if (startTime == null)
                    {
                        eventCounter2.service.getLogger().info.log(Strings.KeyStrings.decode("",""));
                    }
                    else
                    {
                        eventCounter2.startTimes.remove(name2);
                        // Elapsed time is this end's timestamp minus the stored first start, e.g.
                        // 5000 - 2000 = 3000.
                        eventCounter2.logTiming(name2, l2 - startTime, record);
                    }
                    if (eventCounter2.totals.isEmpty())
                    {
                        long l3 = eventCounter2.lastTimestamp;
                        // A zero lastTimestamp means no span start is recorded, so no total is
                        // logged.
                        if (l3 == 0)
                        {
                            eventCounter2.service.getLogger().info.log(Strings.KeyStrings.decode("",""));
                            return;
                        }
                        eventCounter2.logTotalTiming(l2 - l3, record);
                        // Cleared once the span is logged, so the next first start records a fresh
                        // span.
                        eventCounter2.lastTimestamp = 0;
                        return;
                    }
                }
                else
                {
                    eventCounter2.totals.put(name2, i);
                }
        }
    }
}
