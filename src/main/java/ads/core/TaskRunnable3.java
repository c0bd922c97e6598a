/*
 * Runnable that does one of three counter updates, chosen by the constructor used. Branch 0 calls
 * increment(count, time) on the holder's counter, and branch 1 calls reset(time, count). Branch 2
 * adds count to a field of the TaskRunnable2's secondary object.
 */
package ads.core;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch in run: 0 or 1 for the CounterHolder constructors, 2 for the
     * TaskRunnable2 one.
     */
    public final int field;
    /**
     * Cast in run to CounterHolder for branches 0 and 1, or to TaskRunnable2 otherwise.
     */
    public final Object inputValue;
    public final int count;
    public final long time;

    @Override
    public final void run() {
        switch (this.field) {
            case 0: {
                CounterHolder counterHolder = (CounterHolder) this.inputValue;
                int i = this.count;
                long j = this.time;
                PlaybackCounter counter = counterHolder.counter;
                int version = BuildInfo2.version;
                counter.increment(i, j);
                return;
            }
            case 1: {
                CounterHolder counterHolder = (CounterHolder) this.inputValue;
                long j = this.time;
                int i = this.count;
                PlaybackCounter counter = counterHolder.counter;
                int version = BuildInfo2.version;
                counter.reset(j, i);
                return;
            }
            // Only branch 2 reaches here in practice, and time is not used.
            default: {
                Object target = ((TaskRunnable2) this.inputValue).secondary;
                // The count is added to the existing total, so running the task twice adds it
                // twice.
                int i = this.count;
                ((com.google.android.gms.internal.ads.ou30078u3007_2) target).〇8〇〇00 += i;
                return;
            }
        }
    }

    public TaskRunnable3(TaskRunnable2 taskRunnable2, int i, long j) {
        this.field = 2;
        this.inputValue = taskRunnable2;
        this.count = i;
        this.time = j;
    }

    /**
     * These two CounterHolder constructors differ only in argument order. (holder, int, long)
     * selects increment, while (holder, long, int) selects reset, so swapping the arguments
     * changes the action.
     */
    public TaskRunnable3(CounterHolder counterHolder, int i, long j) {
        this.field = 0;
        this.inputValue = counterHolder;
        this.count = i;
        this.time = j;
    }

    public TaskRunnable3(CounterHolder counterHolder, long j, int i) {
        this.field = 1;
        this.inputValue = counterHolder;
        this.time = j;
        this.count = i;
    }
}
