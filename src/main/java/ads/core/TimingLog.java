/*
 * Records named splits, each stamped with the elapsed realtime at which it was added, and logs
 * them once through dump. Both methods synchronize on the instance. After dump, addSplit throws
 * IllegalStateException, and finalize dumps and logs only if dump never ran.
 */
package ads.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import stringtable.StringDecoder;

public final class TimingLog {
    public static final boolean DEBUG = DebugLog.ENABLED;
    public final List<Split> entries;
    public boolean dumped;

    public final synchronized void addSplit(String name, long value) {
        if (dumped)
            throw new IllegalStateException(StringDecoder.decode("", ""));
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so gaps between
        // splits are not shifted by wall-clock changes.
        long time = SystemClock.elapsedRealtime();
        entries.add(new Split(name, value, time));
    }

    @Override
    public final void finalize() {
        if (!dumped) {
            dump(StringDecoder.decode("", ""));
            DebugLog.log(StringDecoder.decode("", ""));
        }
    }

    public TimingLog() {
        entries = new ArrayList<>();
        dumped = false;
    }

    public final synchronized void dump(String extra) {
        long duration;
        dumped = true;

        if (entries.size() == 0)
            duration = 0L;
        else {
            long startTime = entries.get(0).time;
            List<Split> list = entries;
            duration = (list.get(list.size() - 1)).time - startTime;
        }
        // Zero or one split, or splits all in the same millisecond, log nothing, though dumped is
        // already set.
        if (duration <= 0L)
            return;
        long start = entries.get(0).time;
        Object[] objArr2 = {Long.valueOf(duration), extra};
        DebugLog.logFormat(StringDecoder.decode("", ""), objArr2);
        for (Split split : entries) {
            long time = split.time;
            // Each line shows the gap since the previous split, so the first shows 0; for example,
            // splits at 100, 130 and 180 give a total of 80 and gaps of 0, 30 and 50.
            Object[] objArr3 = {Long.valueOf(time - start), split.name, split.value};
            DebugLog.logFormat(StringDecoder.decode("", ""), objArr3);
            start = time;
        }
    }
}
