/*
 * An async step whose constructor fixes one of two paths. In mode 0 it ignores its BoundedBuffer
 * input and has the RequestParams2 options provider resolve the callback at the stored position.
 * In mode 1 it ignores the Throwable and has the SchedulerModule provider resolve after an error.
 * The delegate field holds whichever object the constructor got, and apply casts it back according
 * to mode.
 */
package ads.core;

public final class ChainedFunction implements AsyncFunction {
    public final int mode;
    public final Object delegate;
    public final com.google.android.gms.internal.ads.u3007u30070_2 callback;
    public final int position;

    public ChainedFunction(RequestParams2 requestParams2, com.google.android.gms.internal.ads.u3007u30070_2 callback, int i) {
        this.mode = 0;
        this.delegate = requestParams2;
        this.callback = callback;
        this.position = i;
    }

    public ChainedFunction(SchedulerModule schedulerModule, com.google.android.gms.internal.ads.u3007u30070_2 callback, int i) {
        this.mode = 1;
        this.delegate = schedulerModule;
        this.callback = callback;
        this.position = i;
    }

    @Override
    public final ExecutableFuture apply(Object obj) {
        // Only the two constructors set mode, to 0 or 1, so the default branch is the error path.
        switch (this.mode) {
            case 0: {
                RequestParams2 requestParams2 = (RequestParams2) this.delegate;
                com.google.android.gms.internal.ads.u3007u30070_2 callback = this.callback;
                int i = this.position;
                BoundedBuffer buffer = (BoundedBuffer) obj;
                return requestParams2.options.get().resolve(callback, i);
            }
            default: {
                SchedulerModule schedulerModule = (SchedulerModule) this.delegate;
                com.google.android.gms.internal.ads.u3007u30070_2 callback = this.callback;
                int i = this.position;
                Throwable th = (Throwable) obj;
                return schedulerModule.provider.get().resolveAfterError(callback, i);
            }
        }
    }
}
