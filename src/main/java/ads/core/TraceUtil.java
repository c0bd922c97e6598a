package ads.core;

import android.os.Trace;

public final class TraceUtil {
    public static void beginSection(String sectionName) {
        if (BuildInfo2.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endSection() {
        if (BuildInfo2.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    // Capacity for a hash table expected to hold the given number of entries.
    public static int getNextCapacity(int capacity) {
        if (capacity < 3) {
            return capacity + 1;
        }
        if (capacity < 1073741824) {
            return (int) (capacity / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
