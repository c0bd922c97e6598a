/*
 * Hands itself to a task queue as a message and lets a thread other than the looper's block until
 * a boolean outcome arrives. execute must run once before await. markAsProcessed sets done and
 * wakes any waiters; execute calls it directly with false when the queue cannot take the message.
 * This object's monitor guards done and result.
 */
package ads.core;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.strings.XorCodec;

import java.util.concurrent.TimeoutException;

public final class BlockingResultFuture {

    /**
     * Must be a TaskQueue, because execute casts it to one.
     */
    public final MessageSender executor;
    public final IndexedSetter handler;
    public boolean started;
    public boolean done;
    /**
     * Accumulated by OR, so once any call reports true it stays true.
     */
    public boolean result;
    public int state;
    public Object value;
    public final Looper looper;

    public BlockingResultFuture(MessageSender sender, IndexedSetter indexedSetter, LooperProvider looperProvider, int i, app.util5.Clock clock, Looper looper) {
        this.executor = sender;
        this.handler = indexedSetter;
        this.looper = looper;
    }

    /**
     * ORing z in means a later false never clears an earlier true. notifyAll releases every thread
     * blocked in await.
     */
    public final synchronized void markAsProcessed(boolean z) {
        this.result = z | this.result;
        this.done = true;
        notifyAll();
    }

    public final BlockingResultFuture execute() {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(!this.started);
        this.started = true;
        TaskQueue taskQueue = (TaskQueue) this.executor;
        synchronized (taskQueue) {
            // A released queue or a dead thread cannot deliver the message, so the future
            // completes at once with false instead of leaving await to time out.
            if (taskQueue.released || !taskQueue.thread.isAlive()) {
                Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""));
                this.markAsProcessed(false);
            } else {
                // Message code 14 carries this object as its payload.
                TaskMessage taskMessage = (TaskMessage) ((HandlerMessenger) taskQueue.handler).obtainMessageWithObj(14, this);
                taskMessage.sendToTarget();
            }
        }
        return this;
    }

    public final synchronized boolean await() throws InterruptedException, TimeoutException {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(this.started);
        // Waiting on the looper's own thread would block the thread that delivers the message, so
        // await must be called from another thread.
        boolean offLooperThread = this.looper.getThread() != Thread.currentThread();
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(offLooperThread);
        // The deadline is 2000 ms from now on the elapsed-realtime clock, which keeps counting
        // through deep sleep.
        long elapsedRealtime = SystemClock.elapsedRealtime() + 2000;
        long j = 2000L;
        while (!this.done) {
            if (j <= 0) {
                throw new TimeoutException(XorCodec.decode("", ""));
            }
            wait(j);
            // wait can return early, so the remaining time is recomputed after each wake. For
            // example, a wake at 1500 ms leaves j = 500; a wake past the deadline makes j <= 0,
            // which throws TimeoutException if done is still false.
            j = elapsedRealtime - SystemClock.elapsedRealtime();
        }
        return this.result;
    }

    public final Looper getLooper() {
        return this.looper;
    }
}
