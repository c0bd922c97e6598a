/*
 * A link in a future pipeline: each transform, catching and timeout method wraps the current
 * future with a library helper and returns a new ChainedFuture carrying the same owner, value,
 * tag, source and dependencies. createTask closes a link by wrapping the future in a NamedFuture,
 * handing it to the owner's inputs and attaching listeners to the source and to the new task.
 * chainWith closes the current link with createTask and asks the owner for a new single-step link
 * around that task, so stages run one after another.
 */
package ads.core;

import ads.overlay.MultiTaskRunnable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ChainedFuture<O> {
    /**
     * Completion of this future triggers the MultiTaskRunnable attached in createTask.
     */
    public final ExecutableFuture<?> source;
    /**
     * Paired with the tag in the NamedFuture; when the tag is null it must be an o00OO8O_2, whose
     * 〇8〇0 field supplies the tag.
     */
    public final Object value;
    public final String tag;
    public final List<ExecutableFuture<?>> dependencies;
    public final ExecutableFuture<O> future;
    public final FutureChainBuilder owner;

    public final NamedFuture createTask() {
        Object obj = value;
        String string = tag;
        // Without a tag, take it from the value
        if (string == null) {
            // The cast also requires the owner to be a ScheduledRequestHandler, so any other
            // FutureChainBuilder throws ClassCastException here.
            Objects.requireNonNull((ScheduledRequestHandler) owner);
            string = ((com.google.android.gms.internal.ads.o00OO8O_2) obj).〇8〇0;
        }
        final ExecutableFuture<O> future = this.future;
        NamedFuture namedFuture = new NamedFuture<Object, O>(obj, string, future);
        // The task reaches the owner's inputs before any listener is attached to it.
        owner.inputs.onCancelled(namedFuture);
        // Both listeners run on AdExecutors.DEFAULT, not on the owner's executor.
        source.addListener(new MultiTaskRunnable(this, namedFuture), AdExecutors.DEFAULT);
        com.google.android.gms.internal.ads.u30078o00u3007_2 completionHandler = new com.google.android.gms.internal.ads.u30078o00u3007_2(this, namedFuture);
        namedFuture.addListener(new app.util3.DispatchRunnable(namedFuture, completionHandler), AdExecutors.DEFAULT);
        return namedFuture;
    }

    public final <O2> ChainedFuture<O2> transform(AsyncFunction<O, O2> asyncFunction) {
        // Uses the owner's executor; transformOn lets the caller pick one.
        return transformOn(asyncFunction, this.owner.executorHolder);
    }

    public final <O2> ChainedFuture<O2> transformOn(AsyncFunction<O, O2> asyncFunction, Executor executor) {
        ExecutableFuture<O2> transformed = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(future, asyncFunction, executor);
        return new ChainedFuture<>(this.owner, this.value, this.tag, this.source, this.dependencies, transformed);
    }

    public final <T extends Throwable> ChainedFuture<O> catching(Class<T> clazz, AsyncFunction<T, O> asyncFunction) {
        FutureChainBuilder futureChainBuilder = this.owner;
        // Only failures of type clazz are recovered through asyncFunction; other failures pass
        // through unchanged.
        ExecutableFuture<O> caught = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇80Oo0O(future, clazz, asyncFunction, futureChainBuilder.executorHolder);
        return new ChainedFuture<>(futureChainBuilder, this.value, this.tag, this.source, this.dependencies, caught);
    }

    public final ChainedFuture<O> chainWith(Object object) {
        NamedFuture namedFuture = this.createTask();
        return this.owner.createSingle(object, namedFuture);
    }

    public final <O2> ChainedFuture<O2> transformWith(ExecutableFuture<O2> next) {
        // Continues into next through a ResultValidator in mode 3, run on the default executor
        // rather than the owner's.
        return transformOn(new ResultValidator(next, 3), AdExecutors.DEFAULT);
    }

    public final <O2> ChainedFuture<O2> transformResult(Converter<O, O2> converter) {
        return transformOn(new ConverterFunction(converter, 0), this.owner.executorHolder);
    }

    public final ChainedFuture<O> withTimeout(long l, TimeUnit timeUnit) {
        FutureChainBuilder futureChainBuilder = this.owner;
        // The deadline is enforced on the owner's scheduler.
        ExecutableFuture<O> limited = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(future, l, timeUnit, futureChainBuilder.scheduler);
        return new ChainedFuture<>(futureChainBuilder, this.value, this.tag, this.source, this.dependencies, limited);
    }

    /**
     * Leaves the tag null, so createTask derives it from value.
     */
    public ChainedFuture(FutureChainBuilder owner, Object value, ExecutableFuture source, List dependencies, ExecutableFuture future) {
        this(owner, value, null, source, dependencies, future);
    }

    public ChainedFuture(FutureChainBuilder owner, Object value, String tag, ExecutableFuture source, List dependencies, ExecutableFuture future) {
        this.owner = owner;
        this.value = value;
        this.tag = tag;
        this.source = source;
        // Unchecked cast; the caller's list is stored as is.
        this.dependencies = (List<ExecutableFuture<?>>) (List) dependencies;
        this.future = future;
    }
}
