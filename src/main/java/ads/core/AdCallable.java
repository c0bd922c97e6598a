/*
 * Builds a named chain of futures in which every step returns a new AdCallable and leaves the old
 * one unchanged. create() submits the task, withPolicy() swaps the tag, chainTo() joins the next
 * future through ResultValidator, and build() wraps the current future with its label. Every
 * transform runs on the executor given to create().
 */
package ads.core;

import java.util.concurrent.Executor;

/**
 * A task run on an executor as the first step of a short chain of futures. Each step is named by a
 * tag (the name labels the future that {@link #build()} hands out), and the chain can go on, once the
 * task has run, with a future that another party completes (an adapter's load callback).
 */
public final class AdCallable<T> {
    private final Object tag;
    private final ExecutableFuture<T> future;
    private final Executor executor;

    private AdCallable(Object tag, ExecutableFuture<T> future, Executor executor) {
        this.tag = tag;
        this.future = future;
        this.executor = executor;
    }

    /** Runs {@code task} on {@code runner} under {@code tag}; the steps after it run on {@code executor}. */
    @SuppressWarnings("unchecked")
    public static AdCallable<Object> create(Runnable task, ListeningExecutor runner, Object tag, Executor executor) {
        // The result type is Object because a Runnable produces no value. A runner whose submit
        // returns anything other than an ExecutableFuture makes this cast throw
        // ClassCastException.
        return new AdCallable<>(tag, (ExecutableFuture<Object>) runner.submit(task), executor);
    }

    /** Names the steps that follow {@code nextTag}. */
    public AdCallable<T> withPolicy(Object nextTag) {
        // Only the tag changes; the same future keeps running.
        return new AdCallable<>(nextTag, this.future, this.executor);
    }

    /** Goes on with {@code next} once this step has run; a failure of this step fails the chain. */
    public <O> AdCallable<O> chainTo(ExecutableFuture<O> next) {
        ExecutableFuture<O> chained = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(this.future, new ResultValidator(next, 3), this.executor);
        return new AdCallable<>(this.tag, chained, this.executor);
    }

    /** The chain's future, named after the tag of its last step. */
    public NamedFuture<Object, T> build() {
        // A null or plain tag is labeled by String.valueOf, so a null tag becomes the text "null".
        String label = this.tag instanceof com.google.android.gms.internal.ads.o00OO8O_2
                ? ((com.google.android.gms.internal.ads.o00OO8O_2) this.tag).〇8〇0 : String.valueOf(this.tag);
        return new NamedFuture<>(this.tag, label, this.future);
    }
}
