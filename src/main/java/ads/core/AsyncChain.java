/*
 * Builds the asynchronous chain that turns an ad request into an AdRequestHolder future.
 * chainFuture wraps the data source, the ad source and the executor in a PendingResultWrapper. It
 * then gets a response from the wrapper's existing handle, from a synchronous buildResponse, or
 * from a task pipeline, depending on USE_TASK_PIPELINE, and passes it through ResultFunction and
 * then JsonRequestFunction. Every chained step runs on the constructor's executor, except the task
 * listener, which runs on the component's callback executor.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class AsyncChain<R extends AdSource<AdT>, AdT extends BasePlaybackSession> implements ServiceBundle {

    public final DataSource source;
    public final Executor executor;

    public final ResultCallback15<Void> voidFuture = new com.google.android.gms.internal.ads.Oou30070oO_2(0);

    @Override
    public final ExecutableFuture apply(com.google.android.gms.internal.ads.oOO8oOou3007_2 params, ComponentProvider componentProvider, Object obj) {
        return chainFuture(params, componentProvider, null);
    }

    public final ExecutableFuture<AdRequestHolder<R, AdT>> chainFuture(com.google.android.gms.internal.ads.oOO8oOou3007_2 params, ComponentProvider<R> componentProvider, R r) {
        // source must be a u30070u3007_2, because it is cast here and again for the task config;
        // any other DataSource type throws ClassCastException.
        PendingResultWrapper bundle = new PendingResultWrapper<>((com.google.android.gms.internal.ads.u30070u3007_2) this.source, r, this.executor);
        com.google.android.gms.internal.ads.u3007O0o8Ooo_2 cached = bundle.handle;
        ExecutableFuture responseFuture;
        // A handle already present on the wrapper is reused, which skips both request paths.
        if (cached == null) {
            ExecutableFuture requestFuture;
            if (!(Boolean) FeatureFlags.USE_TASK_PIPELINE.get()) {
                // Without the task pipeline the response is built right away and cached on the request.
                requestFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(bundle.handle = new com.google.android.gms.internal.ads.u3007O0o8Ooo_2(null, bundle.buildResponse()));
            } else {
                // The pipeline path depends on r: the component, its request handler and its
                // callback executor all come from it.
                IxroLin component = r.getComponent();
                com.google.android.gms.internal.ads.o008O8u30070_2 config = ((com.google.android.gms.internal.ads.u30070u3007_2) this.source).〇Ooo;
                ChainedFuture taskBuilder = component.requestHandler.get().createSingle(com.google.android.gms.internal.ads.o00OO8O_2.o〇0〇OoO, component.collectSignals());
                NamedFuture task = taskBuilder.transformOn(new ComponentTask(component, config), taskBuilder.owner.executorHolder).createTask();
                TaskCompletionListener listener = new TaskCompletionListener(component);
                Executor callbackExecutor = component.callbackExecutor;
                // TaskCompletionListener is attached through DispatchRunnable on the component's
                // callback executor, not on this.executor.
                task.addListener(new app.util3.DispatchRunnable(task, listener), callbackExecutor);
                // RequestStep(bundle, 1) is applied to the task's result and RequestStep(bundle,
                // 0) is paired with RequestException, so both outcomes report back to the same
                // wrapper.
                requestFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.oo0〇OO〇O8(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(FutureChain.from(task), new RequestStep(bundle, 1), this.executor), RequestException.class, new RequestStep(bundle, 0), this.executor);
            }
            responseFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(requestFuture, ResultFunction.INSTANCE, this.executor);
        } else {
            responseFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(cached);
        }
        // Both branches meet here: JsonRequestFunction receives this chain and r, and any
        // Exception from earlier stages is paired with a u30070ou3007oou30070_2 instance.
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.oo0〇OO〇O8(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(FutureChain.from(responseFuture), new JsonRequestFunction(this, r), this.executor), Exception.class, new com.google.android.gms.internal.ads.u30070ou3007oou30070_2(), this.executor);
    }

    public AsyncChain(DataSource source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final Object getValue() {
        return null;
    }
}
