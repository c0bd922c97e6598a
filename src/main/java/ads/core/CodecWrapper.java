/*
 * Wraps a MediaCodec and a Handler on a HandlerThread and coordinates a blocking flush.
 * flushAndWait drops queued handler work, resets a shared condition, posts message 2 and waits
 * until the condition reports built, then rethrows any error stored in pendingError on the calling
 * thread. A static pool hands out SampleInfo2 objects, and two static helpers copy arrays into an
 * existing buffer when it is large enough.
 */
package ads.core;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecWrapper {
    /**
     * flushAndWait returns at once while this is false.
     */
    public boolean started;
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public Handler handler;
    /**
     * Reset before each flush and waited on under its own monitor until its built flag turns true.
     */
    public final DatabaseUpgradeTask condition;
    /**
     * Shared by all instances; obtain guards it by synchronizing on the deque itself.
     */
    public static final ArrayDeque<SampleInfo2> pool = new ArrayDeque<>();
    /**
     * Cleared as it is read, so each stored error is thrown at most once.
     */
    public final AtomicReference<RuntimeException> pendingError;
    public static final Object poolLock = new Object();

    public CodecWrapper(MediaCodec codec, HandlerThread handlerThread) {
        DatabaseUpgradeTask condition = new DatabaseUpgradeTask(DefaultProviderHolder.DEFAULT_INSTANCE);
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.condition = condition;
        this.pendingError = new AtomicReference<>();
    }

    public static SampleInfo2 obtain() {
        synchronized (pool) {
            // An empty pool yields a new instance; since ArrayDeque holds no nulls, obtain never
            // returns null.
            return pool.isEmpty() ? new SampleInfo2() : pool.removeFirst();
        }
    }

    public final void throwPendingError() {
        RuntimeException pendingError = this.pendingError.getAndSet(null);
        if (pendingError != null) {
            throw pendingError;
        }
    }

    public final void flushAndWait() {
        if (!started) {
            return;
        }

        try {
            Handler handler = this.handler;
            int platformVersion = BuildInfo2.version;
            // Pending messages are dropped first so the flush is not queued behind stale work.
            handler.removeCallbacksAndMessages(null);
            // The reset must come before message 2 is sent, or a built state left from the last
            // flush would end the wait at once.
            condition.resetBuilt();
            this.handler.obtainMessage(2).sendToTarget();
            DatabaseUpgradeTask condition = this.condition;
            // Block until the handler thread has processed the flush message.
            synchronized (condition) {
                while (!condition.built) {
                    condition.wait();
                }
            }
            // An error raised while flushing surfaces on this thread once the wait ends.
            throwPendingError();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before converting to an unchecked exception.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reuses target when it fits: a 4-byte source into an 8-byte target fills bytes 0 to 3 and
     * leaves the rest as they were. A shorter or null target gets a fresh copy, and a null source
     * returns target unchanged.
     */
    public static byte[] copyBytes(byte[] source, byte[] target) {
        byte[] result;
        if (source == null) {
            result = target;
        } else if (target != null && target.length >= source.length) {
            System.arraycopy(
                source,
                0,
                target,
                0,
                source.length
            );
            result = target;
        } else {
            result = Arrays.copyOf(
                source,
                source.length
            );
        }

        return result;
    }

    /**
     * Same reuse rules as copyBytes, applied to int arrays.
     */
    public static int[] copyInts(int[] source, int[] target) {
        int[] result;
        if (source == null) {
            result = target;
        } else if (target != null && target.length >= source.length) {
            System.arraycopy(
                source,
                0,
                target,
                0,
                source.length
            );
            result = target;
        } else {
            result = Arrays.copyOf(
                source,
                source.length
            );
        }

        return result;
    }
}
