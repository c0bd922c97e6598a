/*
 * Calls a static no-argument method by reflection and writes the Long it returns into a shared
 * LoadState builder as the counter. When baseTime is nonzero it also records the elapsed value and
 * the base itself. All writes happen while holding the builder's lock.
 */
package ads.core;

import java.lang.reflect.InvocationTargetException;

public final class TimedCounterTask extends BaseLoader {
    public final long baseTime;

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // A null receiver means the method must be static. A null result throws
        // NullPointerException on unboxing, and reflection failures propagate to the caller.
        long longValue = ((Long) this.method.invoke(null, new Object[0])).longValue();
        // Locking the builder keeps concurrent tasks that share it from interleaving their writes.
        synchronized (this.builder) {
            MessageBuilderBase messageBuilder = this.builder;
            // Once the builder has been built, copyOnWrite runs before any change, so a message
            // already built stays unchanged. The same check is repeated before each write.
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            LoadState.setCounter((LoadState) messageBuilder.instance, longValue);
            long j = this.baseTime;
            // A base of 0 records only the counter. Example: base 1000 and result 1500 give
            // counter 1500, elapsed 500 and base 1000.
            if (j != 0) {
                MessageBuilderBase elapsedBuilder = this.builder;
                long j2 = longValue - j;
                if (elapsedBuilder.isBuilt) {
                    elapsedBuilder.copyOnWrite();
                    elapsedBuilder.isBuilt = false;
                }
                LoadState.setCounterElapsed((LoadState) elapsedBuilder.instance, j2);
                MessageBuilderBase messageBuilderBase = this.builder;
                long j3 = this.baseTime;
                if (messageBuilderBase.isBuilt) {
                    messageBuilderBase.copyOnWrite();
                    messageBuilderBase.isBuilt = false;
                }
                LoadState.setCounterBase((LoadState) messageBuilderBase.instance, j3);
            }
        }
    }

    public TimedCounterTask(DexCacheLoader dexCacheLoader, RequestBuilder10 requestBuilder10, long j, int i) {
        super(dexCacheLoader, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), requestBuilder10, i, 25);
        this.baseTime = j;
    }
}
