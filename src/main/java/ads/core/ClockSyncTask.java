/*
 * Writes a timestamp into the shared LoadState message. The timestamp comes from a reflective
 * static call made once and cached for all instances, and every later run reuses the cached value.
 */
package ads.core;

import app.strings.XorCodec;
import java.lang.reflect.InvocationTargetException;

public final class ClockSyncTask extends BaseLoader {

    public static volatile Long cachedTimestamp;

    public static final Object LOCK = new Object();

    public ClockSyncTask(
            DexCacheLoader loader, RequestBuilder10 builderKeeper, int layoutBinding) {
        super(loader,
                XorCodec.decode("",
                ""),
                XorCodec.decode("",
                ""), builderKeeper, layoutBinding, 22);
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking on LOCK keeps concurrent runs from making the reflective call
        // together, and volatile makes the cached value visible to other threads.
        if (cachedTimestamp == null) {
            synchronized (LOCK) {
                if (cachedTimestamp == null) {
                    cachedTimestamp = (Long) this.method.invoke(null);
                }
            }
        }
        synchronized (messageBuilder) {
            long timestamp = cachedTimestamp;
            // Copy the message before changing it once it has been built.
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            // The write happens under the builder's lock, so the copy and the update do not
            // interleave with other code that synchronizes on the same builder.
            LoadState.setTimestamp((LoadState) messageBuilder.instance, timestamp);
        }
    }

}
