/*
 * Buffers status events for a scheduled task: the constructor reads a queue cap and a period from
 * flags, then schedules an ActionRunnable over this object at that fixed rate. Events queue until
 * the cap; the first event past it adds one synthetic event instead, and description requests go
 * straight to the delegate.
 */
package ads.core;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import strings.StringDecoder;

/**
 * Queues events up to a configured limit; once the limit is reached, a single overflow event is
 * queued instead.
 */
public final class ThrottledEventQueue implements StatusCallback {

  public final Queue<StatusEvent> pendingEvents;
  public final StatusCallback delegate;
  public final int maxPending;
  public final AtomicBoolean overflowed;

  public ThrottledEventQueue(
      StatusCallback delegate, ScheduledExecutorService executorService) {
    this.delegate = delegate;
    pendingEvents = new LinkedBlockingQueue<>();

    ConfigValue<Integer> maxPendingFlag = ConfigFlags.maxPendingFlag;
    FlagProvider instance = FlagProvider.instance;
    // The cap is read once here, so later flag changes do not alter it for this instance.
    maxPending = instance.values.get(maxPendingFlag);
    overflowed = new AtomicBoolean(false);

    ConfigValue<Integer> intervalFlag = ConfigFlags.intervalFlag;
    int interval = instance.values.get(intervalFlag);
    ActionRunnable thread = new ActionRunnable(this);

    // The interval serves as both initial delay and period in milliseconds; with 500, the task
    // first runs after 500 ms and then every 500 ms.
    executorService.scheduleAtFixedRate(thread, interval, interval, TimeUnit.MILLISECONDS);
  }

  @Override
  public void onStatus(StatusEvent event) {
    // Example: with a cap of 10 and ten events queued, further events are not stored.
    if (pendingEvents.size() >= maxPending) {
      // getAndSet lets only one caller add the synthetic event while the flag stays set.
      if (!overflowed.getAndSet(true)) {
        StatusEvent synthEvent = StatusEvent.create(StringDecoder.decode("", ""));

        HashMap<String, String> params = (HashMap<String, String>) event.getParams();
        // One parameter is copied from the dropped event into the synthetic one when present.
        if (params.containsKey(StringDecoder.decode("", ""))) {
          synthEvent.params.put(
              StringDecoder.decode("", ""),
              params.get(StringDecoder.decode("", "")));
        }

        pendingEvents.offer(synthEvent);
      }
    } else {
      pendingEvents.offer(event);
    }
  }

  @Override
  public String describeStatus(StatusEvent event) {
    return delegate.describeStatus(event);
  }
}
