/*
 * Runnable that does one of two jobs, chosen by the constructor used. taskType 0 passes a track
 * index and a start and end time to a SourceHolder's sink. Any other taskType finds the last
 * MediaPeriodId in a pipeline's event payload (null when the payload has none), builds state for
 * it, stores that state under key 1006, queues an adapter for it under the same key and flushes
 * the queue. Both constructors fill index, positionUs and timeUs, but only the taskType 0 branch
 * reads them.
 */
package ads.core;

public final class DispatchTask4 implements Runnable {
    public final Object target;
    public final long positionUs;
    public final int index;
    public final long timeUs;
    public final int taskType;

    @Override
    public final void run() {
        switch (taskType) {
            case 0 :
                SourceHolder holder = (SourceHolder) target;
                int trackIndex = index;
                long startUs = positionUs;
                long endUs = timeUs;
                int sdkVersion = BuildInfo2.SDK_VERSION;

                // The arguments follow constructor order without the holder: index, then
                // positionUs as the start, then timeUs as the end.
                holder.sink.consume(trackIndex, startUs, endUs);

            break;
            // Any taskType other than 0 lands here; in the shown code only the HandlerHolder
            // constructor sets a non-zero value (1).
            default :
                com.google.android.gms.internal.ads.oOu3007o8u300708_2 pipeline = (com.google.android.gms.internal.ads.oOu3007o8u300708_2) ((HandlerHolder) target).callback;
                EventPayload payload = (EventPayload) pipeline.〇oO00O;
                MediaPeriodId lastSource;
                if (((com.google.android.gms.internal.ads.oou3007O_2) payload.items).isEmpty()) {
                    lastSource = null;
                } else {
                    com.google.android.gms.internal.ads.oou3007O_2 items = (com.google.android.gms.internal.ads.oou3007O_2) payload.items;
                    Object last;
                    // The empty check above rules out empty collections, so the List branch's own
                    // isEmpty throw is not reached from here.
                    if (items instanceof java.util.List) {
                        if (items.isEmpty()) {
                            throw new java.util.NoSuchElementException();
                        }
                        last = items.get(items.size() - 1);
                    } else {
                        java.util.Iterator it = items.iterator();
                        java.util.Iterator itemIterator;
                        // Keeps the element from the last next() before hasNext() turns false: for
                        // a, b, c the loop ends with last = c.
                        do {
                            itemIterator = it;
                            last = itemIterator.next();
                        } while (itemIterator.hasNext());
                    }
                    lastSource = (MediaPeriodId) last;
                }

                PlaybackState2 state = pipeline.〇0oo0〇o(lastSource);
                CallbackAdapter adapter = new CallbackAdapter(state, 1);
                // The same state object goes into the map and into the adapter that is queued
                // under 1006.
                pipeline.o8o0.put(1006, state);
                EventQueue queue = (EventQueue) pipeline.o〇0〇8o〇;
                queue.add(1006, adapter);
                queue.flush();

            break;
        }
    }

    public DispatchTask4(SourceHolder holder, int index, long positionUs, long timeUs) {
        // 0 selects the SourceHolder branch in run().
        taskType = 0;

        target = holder;
        this.index = index;
        this.positionUs = positionUs;
        this.timeUs = timeUs;
    }

    public DispatchTask4(HandlerHolder holder, int index, long positionUs, long timeUs) {
        taskType = 1;

        target = holder;
        this.index = index;
        this.positionUs = positionUs;
        this.timeUs = timeUs;
    }
}
