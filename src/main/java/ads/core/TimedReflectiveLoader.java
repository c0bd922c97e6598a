/*
 * Takes the tracker's visible duration at construction. When run, it passes that value through the
 * reflectively held static method and stores the returned long as the visible duration of the
 * builder's LoadState.
 */
package ads.core;

import java.lang.reflect.InvocationTargetException;

public final class TimedReflectiveLoader extends BaseLoader {
    public long startTime = 0;
    public final ViewVisibilityTracker timeSource;

    public TimedReflectiveLoader(DexCacheLoader dexCacheLoader, RequestBuilder10 requestBuilder10, int i, ViewVisibilityTracker viewVisibilityTracker) {
        super(dexCacheLoader, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), requestBuilder10, i, 53);
        this.timeSource = viewVisibilityTracker;
        // Without a tracker, startTime stays 0 and run writes nothing.
        if (viewVisibilityTracker != null) {
            this.startTime = viewVisibilityTracker.getVisibleDuration();
        }
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        if (this.timeSource != null) {
            MessageBuilderBase messageBuilderBase = this.builder;
            // The method is called without a receiver and must return a Long, or the cast throws.
            long longValue = ((Long) method.invoke((Object) null, new Object[]{Long.valueOf(this.startTime)})).longValue();
            // An already built builder is copied before its instance changes, and clearing isBuilt
            // lets later writes skip the copy.
            if (messageBuilderBase.isBuilt) {
                messageBuilderBase.copyOnWrite();
                messageBuilderBase.isBuilt = false;
            }
            LoadState.setVisibleDuration((LoadState) messageBuilderBase.instance, longValue);
        }
    }
}
