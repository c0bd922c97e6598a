/*
 * Lets a waiting thread block until a task is done: register the holder, then await the latch in
 * value. Success, failure and cancellation each count the latch down. Since its count is 1, the
 * first of them releases every waiter and later calls change nothing.
 */
package common;

import java.util.concurrent.CountDownLatch;

import tasks.CompletionListener;

/**
 * Listener that opens a latch once the task it is registered on succeeds, fails or is cancelled.
 * The kind passed in selects the holder; the latch lives in {@link #value}.
 */
public final class LatchHolder implements CompletionListener<Object> {
    public final int kind;
    /**
     * Typed Object, so a waiter must cast it to CountDownLatch before awaiting.
     */
    public final Object value = new CountDownLatch(1);

    public LatchHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) value).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) value).countDown();
    }

    @Override
    public final void run() {
        ((CountDownLatch) value).countDown();
    }
}
